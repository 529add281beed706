package com.talrono.vpns.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.ui.fragment.home.HomeFragment
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The settings job from the program's start: the home drawer's Settings opens the settings list,
 * its DNS row opens the DNS screen, which lists the entries the backend stand-in serves.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsTest {




    @Test
    fun dnsSettingsListTheServedEntries() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        val dnsRowTitle = activity.getString(R.string.settings_dns_setting)

        // Past the 500 ms debounce of the start, the drawer's Settings is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.home()!!.requireView().findViewById<View>(R.id.settings).performClick()
        var row: View? = null
        Launcher.runUntil {
            row = activity.window.decorView.findRowWithText(dnsRowTitle)
            row != null
        }
        assertNotNull("no $dnsRowTitle row in Settings", row)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row!!.performClick()
        // "Google", an entry the stand-in serves every user
        var google: View? = null
        Launcher.runUntil {
            google = activity.window.decorView.findRowWithText("Google")
            google != null
        }
        Launcher.screenshot(activity, java.io.File("target/settings-dns.png"))
        assertNotNull("no Google row in the DNS settings", google)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
