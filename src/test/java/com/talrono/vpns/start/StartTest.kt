/*
 * Drives the app from its launch through three user paths and checks each result. The home card
 * names the first served country. The connect button starts XrayVpnService for that country.
 * Picking the Netherlands in the locations list replaces the card's name. Each test launches
 * through Launcher with a condition on the home card's country text, advances the main looper by a
 * second before tapping, then asserts on views or on the service starts the shadow application
 * recorded. The companion reads Launcher.backend once before the class's first test.
 */
package com.talrono.vpns.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrono.vpns.R
import com.talrono.vpns.core.service.vpn.XrayVpnService
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.talrono.vpns.di.GraphTestRunner
import java.time.Duration
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService

/**
 * The program's start as the README runs it: the Application from the manifest, MainActivity from
 * the launcher intent, the backend stand-in serving the countries. The main host shows its bottom
 * navigation and the home screen, whose server card names the country the stand-in serves first.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {


    private fun HomeFragment.countryName(): String? =
        view?.findViewById<TextView>(R.id.countryName)?.text?.toString()?.takeIf { it.isNotEmpty() }

    @Test
    fun startReachesMainHostAndHomeWithTheServedCountry() {
        // The launch condition holds only once home shows a non-empty country name, so the
        // assertions below do not race the first load.
        val activity = Launcher.start { (it as FragmentActivity).home()?.countryName() != null } as FragmentActivity
        Launcher.screenshot(activity)

        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertNotNull("main host not shown", bottomNavigation)
        assertEquals(View.VISIBLE, bottomNavigation.visibility)
        val home = activity.home()
        assertNotNull("home screen not shown", home)
        // "de", the first country the stand-in serves
        assertEquals(Locale("", "DE").displayCountry, home!!.countryName())
    }

    @Test
    fun connectButtonStartsTheTunnelServiceForTheShownCountry() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.countryName() != null } as FragmentActivity

        // The user gave VPN consent before (VpnService.prepare answers null), and does not click
        // within the button's 500 ms debounce of the start.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.home()!!.requireView().findViewById<View>(R.id.connectionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The main looper was drained above, so the start posted by the click is already recorded;
        // lastOrNull keeps the latest start of XrayVpnService if there were several.
        val start = shadowOf(activity.application).allStartedServices
            .lastOrNull { it.component?.className == XrayVpnService::class.java.name }
        assertNotNull("XrayVpnService not started", start)
        // The intent carries the lowercase code "de", while the card shows the display name built
        // from Locale("", "DE").
        assertEquals("de", start!!.getStringExtra("satoshiVpnStart"))
    }



    @Test
    fun countryPickedInLocationsIsShownOnTheServerCard() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.countryName() != null } as FragmentActivity
        // Built from Locale under the test's default locale, so it matches the text the card and
        // the list show without hard-coding a translation.
        val netherlands = Locale("", "NL").displayCountry

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.home()!!.requireView().findViewById<View>(R.id.countryZoneCardView).performClick()
        var row: View? = null
        Launcher.runUntil {
            // The recycler may not exist until the locations screen is up, hence the null-safe
            // call; the row is kept in an outer variable so it can be clicked after the wait.
            row = activity.findViewById<RecyclerView>(R.id.locationRecyclerView)?.findRowWithText(netherlands)
            row != null
        }
        assertNotNull("no $netherlands row in Locations", row)
        row!!.performClick()
        // Waits for the card to change before asserting, since the choice reaches home only after
        // the list row's click is handled.
        Launcher.runUntil { activity.home()?.countryName() == netherlands }

        assertEquals(netherlands, activity.home()?.countryName())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
