package com.talrono.vpns.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrono.vpns.R
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.ui.fragment.home.HomeFragment
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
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
 * The test navigates the main host's NavController to that destination, as the main host does on
 * openNotificationsTabEvent (NotificationsJobsTest opens it from the badge notification).
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationsTest {


    private fun MainHostFragment.tab(): androidx.fragment.app.Fragment? =
        childFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .firstOrNull()


    @Test
    fun notificationsListShowsTheServedMessages() {
        val activity = Launcher.start { (it as FragmentActivity).mainHost()?.tab() is HomeFragment } as FragmentActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val host = activity.mainHost()!!
        (host.childFragmentManager.findFragmentById(R.id.homeNavContainer) as NavHostFragment)
            .navController.navigate(R.id.notificationsFragment)
        // "Welcome", the first news message the stand-in serves to everyone
        var title: TextView? = null
        Launcher.runUntil {
            title = (host.tab() as? NotificationsMainFragment)?.view
                ?.findViewById<View>(R.id.notificationRecycler)?.findTextView("Welcome")
            title != null
        }
        Launcher.screenshot(activity, File("target/notifications.png"))

        assertNotNull("served message \"Welcome\" not in the notifications list", title)

        // Pull to refresh: a pull shows the spinner and calls the layout's refresh listener; the
        // reload (the repository serves its cached messages) hides the spinner again
        val swipe = host.tab()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Launcher.runUntil { !swipe.isRefreshing }
        assertFalse("the refresh never ended", swipe.isRefreshing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
