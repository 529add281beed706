package com.talrono.vpns.start

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.DnsRecyclerItem
import com.talrono.vpns.core.network.time.DeviceTimeException
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.dialog.AskQuestionDialogFragment
import com.talrono.vpns.ui.dialog.ErrorDialog
import com.talrono.vpns.ui.dialog.ForceUpdateDialog
import com.talrono.vpns.ui.dialog.ProgressDialogFragment
import com.talrono.vpns.ui.dialog.TimeSyncDialog
import com.talrono.vpns.ui.dialog.info.InfoBottomSheetDialog
import com.talrono.vpns.ui.dialog.info.InfoDialog
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.ItemActionCallback

/**
 * The generic dialogs, each opened by the code that opens it in the started program.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DialogsTest {

    private fun FragmentActivity.openDnsSettings(): DnsSettingFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home()!!.requireView().findViewById<View>(R.id.settings).performClick()
        val dnsRowTitle = getString(R.string.settings_dns_setting)
        var row: View? = null
        Launcher.runUntil { window.decorView.findRowWithText(dnsRowTitle).also { row = it } != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row!!.performClick()
        Launcher.runUntil { window.decorView.findRowWithText("Google") != null }
        return findFragment<DnsSettingFragment>()!!
    }

    /**
     * The DNS screen's delete asks first (AskQuestionDialogFragment); "yes" goes back to the screen,
     * whose removal request shows the progress dialog while it runs; the stand-in refuses to remove
     * a built-in entry, and BaseViewModel.handleError opens the ErrorDialog with its message.
     */
    @Test
    fun deleteQuestionProgressAndTheStandInsErrorOpenTheirDialogs() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        val dns = activity.openDnsSettings()
        val google = dns.getViewModel().dnsListLiveData.value!!
            .filterIsInstance<DnsRecyclerItem.DnsServer>().first { it.dnsItem.name == "Google" }

        ItemActionCallback(dns, 3)(google)
        var question: AskQuestionDialogFragment? = null
        Launcher.runUntil { activity.findFragment<AskQuestionDialogFragment>()?.takeIf { it.dialog?.isShowing == true }.also { question = it } != null }
        assertNotNull("no question dialog", question)
        assertEquals(
            activity.getString(R.string.dns_delete_question, "Google"),
            question!!.binding.questionTextView.text.toString(),
        )

        // The progress dialog lives only while the request runs: its start is recorded.
        var progressShown = false
        dns.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is ProgressDialogFragment && f.dialog?.isShowing == true) progressShown = true
            }
        }, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A slow answer: the loading flag's "on" reaches the screen before its "off" (both are posted).
        Launcher.backend.latencyMillis = 500
        question!!.binding.okButton.performClick()

        var error: ErrorDialog? = null
        Launcher.runUntil { activity.findFragment<ErrorDialog>()?.takeIf { it.dialog?.isShowing == true }.also { error = it } != null }
        Launcher.screenshot(activity, java.io.File("target/dialogs-error.png"))
        Launcher.backend.latencyMillis = 0
        assertNotNull("no error dialog", error)
        assertTrue("no progress dialog while the request ran", progressShown)
        assertTrue(error!!.binding.errorDetailsLabel.text.toString().contains("cannot be removed"))
        assertFalse("question dialog still open", question!!.isAdded)
    }

    /**
     * The stand-in's versions name a newer build that is required: the main host's check opens the
     * ForceUpdateDialog, without a close button, and back neither cancels nor closes it.
     */
    @Test
    fun forcedUpdateCannotBeClosed() {
        Launcher.backend.setBuilds(1000, 1000)
        try {
            val activity = Launcher.start { (it as FragmentActivity).findFragment<ForceUpdateDialog>()?.dialog?.isShowing == true } as FragmentActivity
            val update = activity.findFragment<ForceUpdateDialog>()
            assertNotNull("no update dialog", update)
            assertEquals(View.GONE, update!!.binding.closeButton.visibility)
            assertFalse(update.isCancelable)

            val dialog = update.dialog!!
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("forced update dialog closed by back", dialog.isShowing)
            assertTrue("back did not leave the app", activity.isFinishing)
        } finally {
            Launcher.backend.setBuilds(359, 300)
        }
    }

    /**
     * BaseViewModel.handleError given the device-time error opens the TimeSyncDialog, whose button
     * opens the system date settings. (No file throws DeviceTimeException or calls
     * DeviceTimeChecker.isTimeIncorrect, so the error is handed to the home screen's view model.)
     */
    @Test
    fun deviceTimeErrorOpensTimeSyncAndItsButtonTheDateSettings() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        activity.home()!!.viewModel.handleError(Pair(null, DeviceTimeException()))
        var timeSync: TimeSyncDialog? = null
        Launcher.runUntil { activity.findFragment<TimeSyncDialog>()?.takeIf { it.dialog?.isShowing == true }.also { timeSync = it } != null }
        assertNotNull("no time sync dialog", timeSync)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        timeSync!!.binding.actionButton.performClick()
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(activity).nextStartedActivity?.action)
    }

    /**
     * InfoDialog and InfoBottomSheetDialog: no file opens them (no destination, action or show call
     * names them), so they are shown as a caller would, with their arguments; each shows the title
     * and description it is given and its button closes it.
     */
    @Test
    fun infoDialogsShowTheirArgumentsAndClose() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        InfoDialog().apply { arguments = bundleOf("infoTitle" to "Info", "infoDescription" to "Details") }
            .show(activity.supportFragmentManager, "info")
        InfoBottomSheetDialog().apply { arguments = bundleOf("textTitle" to "Sheet", "textDescription" to "More") }
            .show(activity.supportFragmentManager, "sheet")
        Launcher.runUntil {
            activity.findFragment<InfoDialog>()?.dialog?.isShowing == true &&
                activity.findFragment<InfoBottomSheetDialog>()?.dialog?.isShowing == true
        }
        val info = activity.findFragment<InfoDialog>()!!
        val sheet = activity.findFragment<InfoBottomSheetDialog>()!!
        assertEquals("Details", info.binding.errorDetailsLabel.text.toString())
        assertEquals("More", sheet.binding.description.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        info.binding.okButton.performClick()
        sheet.binding.button.performClick()
        Launcher.runUntil { activity.findFragment<InfoDialog>() == null && activity.findFragment<InfoBottomSheetDialog>() == null }
        assertNull(activity.findFragment<InfoDialog>())
        assertNull(activity.findFragment<InfoBottomSheetDialog>())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
