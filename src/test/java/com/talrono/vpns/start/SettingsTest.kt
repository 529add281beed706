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

    private fun FragmentActivity.home(): HomeFragment? =
        supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .filterIsInstance<MainHostFragment>()
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .filterIsInstance<HomeFragment>()
            .firstOrNull()

    /** Runs the main looper (clock with the wall clock) until [done] holds, for at most 10 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun View.findRowWithText(text: String): View? {
        if (this is RecyclerView) {
            return (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findTextView(text) != null }
        }
        return (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findRowWithText(text) }
        }
    }

    private fun View.findTextView(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
        else -> null
    }

    @Test
    fun dnsSettingsListTheServedEntries() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        val dnsRowTitle = activity.getString(R.string.settings_dns_setting)

        // Past the 500 ms debounce of the start, the drawer's Settings is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.home()!!.requireView().findViewById<View>(R.id.settings).performClick()
        var row: View? = null
        runUntil {
            row = activity.window.decorView.findRowWithText(dnsRowTitle)
            row != null
        }
        assertNotNull("no $dnsRowTitle row in Settings", row)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row!!.performClick()
        // "Google", an entry the stand-in serves every user
        var google: View? = null
        runUntil {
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
