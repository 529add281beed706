package com.talrono.vpns.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.talrono.vpns.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.talrono.vpns.core.helper.NotificationHelper
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.service.firebase.SatoshiFirebaseMessagingService
import com.talrono.vpns.core.worker.WorkersTest
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.activity.MainActivity
import com.talrono.vpns.ui.dialog.info.WhatNewsDialog
import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment
import com.talrono.vpns.ui.fragment.notifications.NotificationsReadFragment
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.NetworkSuccess

/**
 * The notifications jobs from the program's start against the backend stand-in: the
 * unread-badge notification (NotificationHelper, posted by MainHostViewModel.updateBadge) opens
 * the notifications list; a news thread tapped there opens NewsThreadDetailsFragment and the
 * server-notifications row NotificationsReadFragment, each marking its messages read at the stand-in;
 * the bottom bar's unread badge shows the count and drops after reading; the what's-new dialog of the first signed-in run shows once; a new push
 * token reaches the stand-in and a silence push stores its domain lists.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationsJobsTest {

    private fun FragmentManager.all(): Sequence<Fragment> =
        fragments.asSequence().flatMap { sequenceOf(it) + it.childFragmentManager.all() }

    private fun Activity.find(type: Class<out Fragment>): Fragment? =
        (this as FragmentActivity).supportFragmentManager.all().firstOrNull { type.isInstance(it) && it.isResumed }

    private fun startHome(): Activity =
        Launcher.start { (it as FragmentActivity).home() != null }

    private val prefs get() = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent::class.java)
        .appPreferences.get() as AppPreferences

    /**
     * The program started, and started again once the guest profile (which comes with the guest
     * token) is stored: the main host's refresh acts on a signed-in profile only, and the first
     * start's refresh may run before the token has come.
     */
    private fun startSignedIn(): Pair<Activity, Activity> {
        val first = startHome()
        Launcher.runUntil { prefs.profileUser != null }
        assertNotNull("no profile after start", prefs.profileUser)
        return first to startHome()
    }

    @Test
    fun badgeNotificationOpensTheNotificationsList() {
        startSignedIn()
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // the stand-in's "Welcome" message is unread: the main host posts the badge notification
        Launcher.runUntil { shadowOf(manager).getNotification(NotificationHelper.BADGE_NOTIFICATION_ID) != null }
        val badge = shadowOf(manager).getNotification(NotificationHelper.BADGE_NOTIFICATION_ID)
        assertNotNull("no unread-badge notification", badge)

        // the system starts the notification's intent
        val intent = shadowOf(badge.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Launcher.runUntil { opened.find(NotificationsMainFragment::class.java) != null }
        assertNotNull("the badge's intent did not open the notifications list",
            opened.find(NotificationsMainFragment::class.java))
    }

    @Test
    fun tappedRowsOpenTheirScreensAndMarkRead() {
        val activity = startHome()
        val host = (activity as FragmentActivity).mainHost()!!
        (host.childFragmentManager.findFragmentById(R.id.homeNavContainer) as androidx.navigation.fragment.NavHostFragment)
            .navController.navigate(R.id.notificationsFragment)
        fun listRow(text: String): View? = activity.find(NotificationsMainFragment::class.java)?.view
            ?.findViewById<View>(R.id.notificationRecycler)?.findRowWithText(text)
        val component = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent::class.java)
        fun read(title: String): Boolean = runBlocking {
            withContext(Dispatchers.IO) {
                val result = component.messagesRepository().api.getMessages()
                (result as NetworkSuccess).data.messages.first { it.title == title }.read
            }
        }

        // a news thread: NewsThreadDetailsFragment, marked read
        Launcher.runUntil { listRow("Welcome") != null }
        assertNotNull("no \"Welcome\" thread in the list", listRow("Welcome"))
        assertFalse(read("Welcome"))
        listRow("Welcome")!!.performClick()
        Launcher.runUntil { activity.find(NewsThreadDetailsFragment::class.java) != null && read("Welcome") }
        val thread = activity.find(NewsThreadDetailsFragment::class.java)
        assertNotNull("the thread did not open", thread)
        assertTrue("the thread is not marked read at the stand-in", read("Welcome"))

        // back to the list; the server notifications' row (its newest body as the preview):
        // NotificationsReadFragment, which marks them read
        thread!!.requireView().findViewById<View>(R.id.backButton).performClick()
        val maintenance = "Nodes in Finland restart every night at 03:00 UTC."
        Launcher.runUntil { listRow(maintenance) != null }
        assertFalse(read("Maintenance"))
        listRow(maintenance)!!.performClick()
        Launcher.runUntil { activity.find(NotificationsReadFragment::class.java) != null && read("Maintenance") }
        assertNotNull("the notifications did not open", activity.find(NotificationsReadFragment::class.java))
        assertTrue("the notifications are not marked read at the stand-in", read("Maintenance"))
    }

    @Test
    fun unreadBadgeShowsTheCountAndDropsAfterReading() {
        val activity = startSignedIn().second as FragmentActivity
        val host = activity.mainHost()!!
        val bar = host.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        fun badge(): String? = bar.getBadge(R.id.menuAccount)?.text
        // the stand-in's unread messages on the account item
        Launcher.runUntil { badge() != null }
        val unread = prefs.profileUser!!.unreadNotificationsCount
        assertTrue("no unread messages at the stand-in", unread > 0)
        assertEquals(unread.toString(), badge())

        // the server notifications' row opens NotificationsReadFragment, which marks them read and
        // reloads the profile; the badge follows when the host resumes (the app back in front)
        (host.childFragmentManager.findFragmentById(R.id.homeNavContainer) as androidx.navigation.fragment.NavHostFragment)
            .navController.navigate(R.id.notificationsFragment)
        val maintenance = "Nodes in Finland restart every night at 03:00 UTC."
        fun row(): View? = activity.find(NotificationsMainFragment::class.java)?.view
            ?.findViewById<View>(R.id.notificationRecycler)?.findRowWithText(maintenance)
        Launcher.runUntil { row() != null }
        row()!!.performClick()
        Launcher.runUntil { prefs.profileUser!!.unreadNotificationsCount < unread }
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, state).commitNow()
        Launcher.runUntil { badge() != unread.toString() }
        val left = prefs.profileUser!!.unreadNotificationsCount
        assertEquals(if (left > 0) left.toString() else null, badge())
    }

    @Test
    fun whatsNewShowsOnce() {
        val (first, second) = startSignedIn()
        fun shown() = listOf(first, second).firstNotNullOfOrNull { it.find(WhatNewsDialog::class.java) } as WhatNewsDialog?
        Launcher.runUntil { shown() != null }
        val dialog = shown()
        assertNotNull("what's new not shown on the first signed-in run", dialog)
        // the stand-in's first news item is listed
        Launcher.runUntil { dialog!!.dialog?.window?.decorView?.findTextView("New servers in Japan") != null }
        assertNotNull(dialog!!.dialog?.window?.decorView?.findTextView("New servers in Japan"))
        dialog.dialog!!.findViewById<View>(R.id.closeButton).performClick()
        Launcher.runUntil { shown() == null }

        val third = startHome()
        Launcher.runUntil(3_000) { false }
        assertEquals(null, third.find(WhatNewsDialog::class.java))
    }

    @Test
    fun pushTokenReachesTheStandInAndSilencePushStoresItsLists() {
        startHome()
        val service = Robolectric.buildService(SatoshiFirebaseMessagingService::class.java).create().get()

        service.onNewToken("push-token-1")
        assertEquals("push-token-1", prefs.fcmToken)
        // UpdateFCMTokenWorker, enqueued under WorkManager, sends it (v7/users/updateToken)
        Launcher.runUntil(20_000) { Launcher.backend.hasPushToken("push-token-1") }
        assertTrue("the token did not reach the stand-in", Launcher.backend.hasPushToken("push-token-1"))

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("silence", """{"domains":["free.example"],"premiumDomains":["premium.example"]}""")
                .build()
        )
        assertEquals(listOf("free.example"), prefs.silenceFreeDomains)
        assertEquals(listOf("premium.example"), prefs.silencePremiumDomains)
    }

    @After
    fun dropWorkManager() = WorkersTest.resetWorkManager()

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
            WorkersTest.resetWorkManager()
        }
    }
}
