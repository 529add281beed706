/*
 * Tests the support entry points from the home drawer and the support tab after launch. Every tap
 * is preceded by pastDebounce. One test follows report problem through the feedback dialog to a
 * message dialog showing feedback_chat_unavailable, then closes both. The other reads the intent
 * the Telegram item started and opens About from the support tab's about-us button. Dialogs are
 * captured in local variables inside the runUntil conditions, so later taps and assertions use the
 * same instance that was waited for.
 */
package com.talrono.vpns.start

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.talrono.vpns.R
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.dialog.ChooseFeedbackDialog
import com.talrono.vpns.ui.dialog.ErrorDialog
import com.talrono.vpns.ui.fragment.settings.about.AboutFragment
import com.talrono.vpns.ui.fragment.support.SupportTabFragment
import com.talrono.vpns.databinding.FragmentSupportTabBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * Support and feedback from the program's start: the home drawer's report problem opens the
 * feedback choice, whose chat answers that no chat account is set up (the Zendesk stand-in has
 * none); Telegram support opens telegram.me; the support tab's "about us" opens About.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SupportTest {

    /**
     * One second of main-looper time, twice the 500 ms debounce the other start tests name, so
     * each tap that follows lands outside that window.
     */
    private fun pastDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun reportProblemShowsThatNoChatIsSetUpAndBackCloses() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        pastDebounce()
        activity.home()!!.binding.navItemsList.reportProblem.performClick()
        var feedback: ChooseFeedbackDialog? = null
        // A fragment counts only once its dialog is showing, not merely added; also stores the
        // match in feedback for the taps below.
        Launcher.runUntil { activity.findFragment<ChooseFeedbackDialog>()?.takeIf { it.dialog?.isShowing == true }.also { feedback = it } != null }
        assertNotNull("no feedback dialog", feedback)

        pastDebounce()
        feedback!!.binding.reportProblemButton.performClick()
        var error: ErrorDialog? = null
        // The same showing check as for the feedback dialog, capturing the message dialog so its
        // text and button can be read after the wait.
        Launcher.runUntil { activity.findFragment<ErrorDialog>()?.takeIf { it.dialog?.isShowing == true }.also { error = it } != null }
        Launcher.screenshot(activity, java.io.File("target/feedback.png"))
        assertNotNull("no message after report problem", error)
        // Compared against the string resource, so the check follows whatever translation the test
        // locale loads.
        assertEquals(activity.getString(R.string.feedback_chat_unavailable), error!!.binding.errorDetailsLabel.text.toString())

        pastDebounce()
        error!!.binding.okButton.performClick()
        pastDebounce()
        feedback!!.binding.icClose.performClick()
        // Waits until the dialog fragment is gone from the manager, not just hidden, which the
        // assertion below then confirms.
        Launcher.runUntil { activity.findFragment<ChooseFeedbackDialog>() == null }
        assertNull("feedback dialog not closed", activity.findFragment<ChooseFeedbackDialog>())
    }

    @Test
    fun telegramSupportAndAboutUsOpenTheirTargets() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        pastDebounce()
        activity.home()!!.binding.navItemsList.telegramSupport.performClick()
        // Robolectric's nextStartedActivity removes and returns the next recorded start; with none
        // it gives null, and the dataString comparison fails.
        val telegram = shadowOf(activity).nextStartedActivity
        assertEquals("http://www.telegram.me/sample_helpdesk", telegram?.dataString)

        // No bar item leads to the support tab: it is opened as its graph's destination.
        activity.home()!!.findNavController().navigate(R.id.supportTabFragment)
        var support: SupportTabFragment? = null
        // Requires the view as well as the fragment, because the binding is used right after.
        Launcher.runUntil { activity.findFragment<SupportTabFragment>()?.takeIf { it.view != null }.also { support = it } != null }
        assertNotNull("no support tab", support)
        pastDebounce()
        (support!!.binding as FragmentSupportTabBinding).aboutUsButton.performClick()
        Launcher.runUntil { activity.findFragment<AboutFragment>()?.view != null }
        assertNotNull("about us did not open About", activity.findFragment<AboutFragment>()?.view)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
