/*
 * The program's start under Robolectric, this app's host here. It does the host's part and no more:
 * the backend stand-in from stubs/ on this machine (and the setting that points the app at it),
 * the Application from the manifest (Robolectric creates it), MainActivity from the launcher intent,
 * the main looper run until the work settles. What the screen shows goes to a PNG file and the log
 * to the console. The device's key store is the in-memory one the test runner installs
 * (GraphTestRunner), and the VPN's native library loads as nothing (see StartTest).
 */
package com.talrono.vpns.start

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.ui.activity.MainActivity
import java.io.File
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendServer

object Launcher {

    const val DEVICE_NAME = "Test phone"

    /** The stand-in, started once for the whole run; the app reads its address once (Endpoints). */
    val backend: BackendServer by lazy {
        // See BackendClientTest.startBackend.
        Class.forName("org.conscrypt.Platform")
        // Outside addresses that the libraries reach on their own (Firebase) go to a closed local
        // port: no run reaches outside this machine.
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
        System.setProperty("http.nonProxyHosts", "localhost|127.*")
        BackendServer.startHttps(0).also {
            BackendServer.trustInJvm()
            System.setProperty(Endpoints.BASE_PROPERTY, it.baseUrl())
            System.setProperty(Endpoints.SOCKET_PROPERTY, it.socketUrl())
            // RevenueCat's server is the stand-in's too (stubs/backend RevenueCat: an unpaid subscriber)
            Purchases.proxyURL = URL(it.baseUrl())
        }
    }

    /** Starts MainActivity as the launcher would and runs until [settled] holds or time runs out. */
    fun start(timeoutMillis: Long = 20_000, settled: (Activity) -> Boolean = { false }): Activity {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        // The device's name, as a phone's settings hold one (the API client sends it, PlatformInterceptor).
        Settings.Global.putString(app.contentResolver, "device_name", DEVICE_NAME)
        // Install-time (normal) permissions of the manifest are granted, as a device does.
        shadowOf(app).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.FOREGROUND_SERVICE,
        )
        // The system's part of bindService: VpnStateService, which the activity and the home screen
        // bind, is created and its binder handed to them.
        val stateIntent = Intent(app, VpnStateService::class.java)
        val stateService = Robolectric.buildService(VpnStateService::class.java, stateIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            stateIntent, ComponentName(app, VpnStateService::class.java), stateService.onBind(stateIntent),
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        runUntil(timeoutMillis) { settled(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Runs the main looper until [done] holds or [timeoutMillis] pass. Its clock moves with the wall
     * clock, so delayed work (the deferred workers, debounced clicks) runs as it would on a device.
     */
    fun runUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        do {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** Draws the activity's window and the dialogs shown over it into [file] as a PNG. */
    fun screenshot(activity: Activity, file: File = File("target/start.png")): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog has a window of its own: each one showing is drawn over the activity's, centred.
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val view = dialog.window?.decorView ?: continue
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
        return file
    }
}
