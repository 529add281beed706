package com.talrono.vpns.start

import android.content.Intent
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.traffic.TrafficStats
import com.talrono.vpns.core.jni.JNISystem
import com.talrono.vpns.core.service.vpn.XrayVpnService
import com.talrono.vpns.di.GraphTestRunner
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService

/**
 * Connect and disconnect from the home screen, run from the program's start against the backend
 * stand-in: the connect button starts XrayVpnService, whose own flow (v8/connection, the Xray config,
 * the libXray stand-in, the native tunnel) reports its states through VpnStateService to the home
 * screen's status text; the button pressed while connected stops the tunnel and the screen is ready
 * to connect again. A country picked while connected reconnects to it; a zone the stand-in refuses
 * shows its message in the app's error dialog; a native tunnel that fails to start leaves no
 * interface up.
 */
@RunWith(GraphTestRunner::class)
@Config(
    instrumentedPackages = ["unnamed.ComponentFactory2"],
    shadows = [HomeConnectTest.ShadowTunnel::class, HomeConnectTest.ShadowVpnBuilder::class],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeConnectTest {

    /**
     * Stand-in for the native tunnel library (no device here): it starts (code 0, or [startCode]),
     * stops and counts no traffic, since nothing flows through it.
     */
    @Implements(JNISystem::class)
    class ShadowTunnel {
        @Implementation
        fun startVpnService(configPath: String, fd: Int): Int = startCode

        @Implementation
        fun stopVpnService() {
        }

        @Implementation
        fun getTunnelStats(): TrafficStats = TrafficStats()

        companion object {
            @Volatile
            var startCode = 0
        }
    }

    /**
     * Stand-in for the system's TUN device: it takes the addresses, routes, DNS servers and app
     * lists as given (the host JVM lacks Android's numeric address parser, and no package manager
     * service checks the apps) and establish hands out a descriptor on /dev/null.
     */
    @Implements(VpnService.Builder::class)
    class ShadowVpnBuilder {
        @RealObject
        lateinit var builder: VpnService.Builder

        @Implementation
        fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder

        @Implementation
        fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

        @Implementation
        fun addDnsServer(address: String): VpnService.Builder = builder

        @Implementation
        fun addAllowedApplication(packageName: String): VpnService.Builder = builder.also { allowed += packageName }

        @Implementation
        fun addDisallowedApplication(packageName: String): VpnService.Builder = builder

        @Implementation
        fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE).also { established = true; last = it }

        /** The apps the session allowed, and whether it was established (SettingsJobsTest reads them). */
        companion object {
            val allowed = mutableListOf<String>()
            @Volatile
            var established = false
            /** The last interface handed out. */
            @Volatile
            var last: ParcelFileDescriptor? = null
        }
    }

    private fun FragmentActivity.statusText(): String? =
        home()?.view?.findViewById<TextView>(R.id.connectionStateText)?.text?.toString()

    private fun FragmentActivity.connectionTime(): String? =
        home()?.view?.findViewById<TextView>(R.id.connectionTime)?.text?.toString()

    private fun FragmentActivity.pressConnectionButton() {
        // past the button's 500 ms debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home()!!.requireView().findViewById<View>(R.id.connectionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The system's part of startService: the last intent started for XrayVpnService. */
    private fun FragmentActivity.lastTunnelIntent(): Intent? = shadowOf(application).allStartedServices
        .lastOrNull { it.component?.className == XrayVpnService::class.java.name }

    /** Starts the app until the server card names the country the stand-in serves. */
    private fun startHome(): FragmentActivity = Launcher.start {
        (it as FragmentActivity).home()?.view?.findViewById<TextView>(R.id.countryName)?.text?.isNotEmpty() == true
    } as FragmentActivity

    /**
     * Presses the connection button (the user gave VPN consent before) and runs the tunnel service
     * it starts until the home screen shows it connected.
     */
    private fun FragmentActivity.connect(): ServiceController<XrayVpnService> {
        ShadowVpnService.setPrepareResult(null)
        pressConnectionButton()
        val start = lastTunnelIntent()
        assertNotNull("XrayVpnService not started", start)
        val tunnel = Robolectric.buildService(XrayVpnService::class.java, start).create().startCommand(0, 1)
        val connected = getString(R.string.conn_state_connected)
        Launcher.runUntil { statusText() == connected }
        assertEquals(connected, statusText())
        return tunnel
    }

    @Test
    fun connectReachesConnectedAndDisconnectReturnsToReady() {
        val activity = startHome()
        val ready = activity.getString(R.string.conn_state_ready_to_connect)
        assertEquals(ready, activity.statusText())

        val tunnel = activity.connect()
        // the connection time runs while connected (the time left of a free hour, or the time since
        // the connect) and is back at zero once ready again
        val zero = "00:00:00"
        Launcher.runUntil { activity.connectionTime().let { it != null && it != zero } }
        assertNotEquals(zero, activity.connectionTime())
        // the first run's what's-new dialog is closed as a user would, so the picture shows home
        activity.closeNews()
        Launcher.screenshot(activity, File("target/home-connected.png"))

        activity.pressConnectionButton()
        val stop = activity.lastTunnelIntent()!!
        assertEquals(true, stop.getBooleanExtra("socks5Stop", false))
        tunnel.withIntent(stop).startCommand(0, 2)
        Launcher.runUntil { activity.statusText() == ready }
        assertEquals(ready, activity.statusText())
        assertEquals(zero, activity.connectionTime())
    }

    @Test
    fun countryPickedWhileConnectedReconnectsToIt() {
        val activity = startHome()
        val tunnel = activity.connect()
        val netherlands = Locale("", "NL").displayCountry

        activity.home()!!.requireView().findViewById<View>(R.id.countryZoneCardView).performClick()
        var row: View? = null
        Launcher.runUntil {
            row = activity.findViewById<RecyclerView>(R.id.locationRecyclerView)?.findRowWithText(netherlands)
            row != null
        }
        row!!.performClick()
        // the tunnel is stopped, then started again for the picked country
        Launcher.runUntil { activity.lastTunnelIntent()?.getStringExtra("satoshiVpnStart") == "nl" }
        val tunnelIntents = shadowOf(activity.application).allStartedServices
            .filter { it.component?.className == XrayVpnService::class.java.name }
        assertEquals(true, tunnelIntents[tunnelIntents.size - 2].getBooleanExtra("socks5Stop", false))
        assertEquals("nl", tunnelIntents.last().getStringExtra("satoshiVpnStart"))
        // the first tunnel's speed polling must not outlive this test
        tunnel.destroy()
    }

    @Test
    fun nodeRefusedByTheStandInShowsItsMessageAndTheScreenStaysReady() {
        val activity = startHome()
        ShadowVpnService.setPrepareResult(null)
        activity.pressConnectionButton()
        // a zone the stand-in does not serve (a stale one): v8/connection answers 404
        val start = Intent(activity.lastTunnelIntent()!!).putExtra("satoshiVpnStart", "zz")
        Robolectric.buildService(XrayVpnService::class.java, start).create().startCommand(0, 1)

        var message: View? = null
        Launcher.runUntil {
            message = ShadowDialog.getLatestDialog()?.window?.decorView?.findTextView("Unknown country zz")
            message != null
        }
        assertNotNull("the stand-in's refusal is not shown", message)
        assertEquals(activity.getString(R.string.conn_state_ready_to_connect), activity.statusText())
    }

    @Test
    fun tunnelThatFailsToStartLeavesNoInterfaceUp() {
        val activity = startHome()
        ShadowVpnBuilder.last = null
        ShadowTunnel.startCode = 1
        try {
            ShadowVpnService.setPrepareResult(null)
            activity.pressConnectionButton()
            Robolectric.buildService(XrayVpnService::class.java, activity.lastTunnelIntent()).create().startCommand(0, 1)
            // the interface handed to the failed native start is closed, no traffic goes into it
            Launcher.runUntil { ShadowVpnBuilder.last?.fileDescriptor?.valid() == false }
            assertNotNull("no interface established", ShadowVpnBuilder.last)
            assertEquals(false, ShadowVpnBuilder.last!!.fileDescriptor.valid())
        } finally {
            ShadowTunnel.startCode = 0
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
