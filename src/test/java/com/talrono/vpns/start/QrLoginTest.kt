package com.talrono.vpns.start

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.Image
import android.widget.ImageView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.SatoshiApp
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.dialog.qr.QrCodeGenerateDialog
import com.talrono.vpns.ui.fragment.account.qr.ScanQrCodeFragment
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.MessageDialogTarget

/**
 * QR log-in, both sides, after the program's start. No screen of the app opens the QR dialog or
 * the scan screen (no graph or menu names them), so the test opens them as a route would.
 * Showing side: QrCodeGenerateDialog connects to the stand-in's Socket.IO side and shows the code
 * it gets. Scanning side: a signed-in account (made at the stand-in over its HTTP API, as another
 * device would; its access token is the one the scan screen sends) opens ScanQrCodeFragment, the
 * camera permission is asked and granted, and the camera - a device, which CameraX does not find
 * here - hands the app's analyzer one frame: the shown QR code. The app decodes it and posts it to
 * /scan-qr; the stand-in then sends the showing side its tokens, and the dialog signs in and closes.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class QrLoginTest {

    @Test
    fun showingSideSignsInAfterTheScan() {
        val activity = Launcher.start { (it as FragmentActivity).home() != null } as FragmentActivity
        val preferences = (RuntimeEnvironment.getApplication() as SatoshiApp).appPreferences
        // The sign-in ends with RevenueCat's identify, so the app's start has to have configured it.
        Launcher.runUntil(30_000) { Purchases.isConfigured }

        // Showing side: the dialog shows the code the stand-in sends over the socket.
        QrCodeGenerateDialog().show(activity.supportFragmentManager, "qr")
        var shown: Bitmap? = null
        Launcher.runUntil(20_000) {
            val dialog = activity.supportFragmentManager.findFragmentByTag("qr") as? QrCodeGenerateDialog
            shown = (dialog?.dialog?.findViewById<ImageView>(R.id.qrCodeImage)?.drawable as? BitmapDrawable)?.bitmap
            shown != null
        }
        assertNotNull("the dialog shows no QR code", shown)

        // Scanning side: a registered account's device.
        val email = "scanner@example.com"
        val fingerprint = post("v7/fingerprint", JsonObject()).get("fingerprint").asString
        post("v7/users/register", obj("email", email, "password", "secret-123"))
        val session = post("v7/users/registerConfirm", obj("email", email, "code", Launcher.backend.lastEmailCode(email)), fingerprint)
        preferences.jwtAccessToken = session.get("token").asString

        val scan = ScanQrCodeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, scan).commitNow()
        // The screen asks for the camera; the user allows it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request?.requestedPermissions?.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val viewModel = scan.getViewModel()
        Launcher.runUntil { viewModel.cameraSource != null }
        assertNotNull("no analysis use case after the permission was granted", viewModel.cameraSource)
        viewModel.analyzer.analyze(CameraFrame(shown!!))

        Launcher.runUntil(20_000) { activity.supportFragmentManager.findFragmentByTag("qr") == null }
        assertNull("the QR dialog did not close", activity.supportFragmentManager.findFragmentByTag("qr"))
        assertEquals(email, preferences.profileUser?.email)
        // The stored token is the one sent to the showing side (its own fingerprint), not the scanner's.
        assertEquals(preferences.fingerprint, claim(preferences.jwtAccessToken!!, "fp"))
    }

    /** A device the stand-in gave no fingerprint: the socket's errorEvent reaches the dialog's error handling. */
    @Test
    fun unknownDeviceGetsTheSocketError() {
        val activity = Launcher.start { (it as FragmentActivity).home() != null } as FragmentActivity
        (RuntimeEnvironment.getApplication() as SatoshiApp).appPreferences.saveFingerprintIdentity("not-issued", null, null)

        val dialog = QrCodeGenerateDialog()
        dialog.show(activity.supportFragmentManager, "qr")
        var error: MessageDialogTarget? = null
        Launcher.runUntil(20_000) {
            error = ((dialog.provideViewModel().globalNavigationEvent.value as? NavigationCommand.To)?.direction as? MessageDialogTarget)
            error != null
        }
        assertEquals("Unknown fingerprint, request a new one", error?.message)
    }

    private fun obj(vararg kv: String) = JsonObject().apply { kv.toList().chunked(2).forEach { addProperty(it[0], it[1]) } }

    /** A plain JSON call to the stand-in, as another device's client makes it. */
    private fun post(path: String, body: JsonObject, fingerprint: String? = null): JsonObject {
        val connection = URL(Launcher.backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        fingerprint?.let { connection.setRequestProperty("fingerprint", it) }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals("POST /$path", 200, connection.responseCode)
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    private fun claim(jwt: String, name: String): String = JsonParser.parseString(
        String(java.util.Base64.getUrlDecoder().decode(jwt.split(".")[1]))
    ).asJsonObject.get(name).asString

    /** One camera frame in the YUV form CameraX hands its analyzers: the luminance plane of [picture]. */
    private class CameraFrame(picture: Bitmap) : ImageProxy {
        private val width = picture.width
        private val height = picture.height
        private val luminance = ByteArray(width * height).also { bytes ->
            for (y in 0 until height) for (x in 0 until width) {
                val c = picture.getPixel(x, y)
                bytes[y * width + x] = ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
            }
        }
        private val frame = object : Image() {
            override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
            override fun getWidth() = this@CameraFrame.width
            override fun getHeight() = this@CameraFrame.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
                override fun getRowStride() = this@CameraFrame.width
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
            })
            override fun close() {}
        }
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, width, height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = frame.format
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException("not read by the analyzer")
        override fun getImage(): Image = frame
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
