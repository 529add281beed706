package com.talrono.vpns.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.talrono.vpns.R
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.ui.fragment.home.HomeFragment
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment
import java.io.File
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
 * The notifications list after the program's start: the list screen of the main host's graph
 * (notificationsFragment) shows the messages the backend stand-in serves (v7/users/getMessages).
 * No menu item or screen of the app navigates there, and MainActivity's openNotificationsTab
 * extra only fires openNotificationsTabEvent, which nothing observes; so the test navigates the
 * main host's NavController to that destination, as the missing handler would.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationsTest {

    private fun FragmentActivity.mainHost(): MainHostFragment? =
        supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .filterIsInstance<MainHostFragment>()
            .firstOrNull()

    private fun MainHostFragment.tab(): androidx.fragment.app.Fragment? =
        childFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .firstOrNull()

    private fun View.findTextView(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
        else -> null
    }

    /** Runs the main looper (clock with the wall clock) until [done] holds, for at most 10 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun notificationsListShowsTheServedMessages() {
        val activity = Launcher.start { (it as FragmentActivity).mainHost()?.tab() is HomeFragment } as FragmentActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val host = activity.mainHost()!!
        (host.childFragmentManager.findFragmentById(R.id.homeNavContainer) as NavHostFragment)
            .navController.navigate(R.id.notificationsFragment)
        // "Welcome", the first news message the stand-in serves to everyone
        var title: TextView? = null
        runUntil {
            title = (host.tab() as? NotificationsMainFragment)?.view
                ?.findViewById<View>(R.id.notificationRecycler)?.findTextView("Welcome")
            title != null
        }
        Launcher.screenshot(activity, File("target/notifications.png"))

        assertNotNull("served message \"Welcome\" not in the notifications list", title)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
