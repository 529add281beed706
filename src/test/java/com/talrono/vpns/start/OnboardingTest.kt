package com.talrono.vpns.start

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentOnboardingBinding
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.fragment.onboarding.OnboardingFragment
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
 * The onboarding stories: nothing in the code routes a user there, so the test opens the activity
 * graph's destination; the pager shows the three stories with one progress bar each, and next ends
 * the onboarding (MainHostViewModel.startEvent) back at the main host.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OnboardingTest {

    @Test
    fun onboardingStoriesThenNextReachTheMainHost() {
        // Settling on the home fragment's view means the activity's nav graph is set up, so the
        // navigate call below has a graph to act on.
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        navHost.navController.navigate(R.id.onboardingFragment)
        var onboarding: OnboardingFragment? = null
        Launcher.runUntil {
            // Each pass reassigns onboarding, so after a timeout it holds whatever was last found,
            // possibly null, which the assert below reports.
            onboarding = activity.findFragment<OnboardingFragment>()?.takeIf { it.view != null }
            (onboarding?.binding as? FragmentOnboardingBinding)?.viewPager?.adapter?.count == 3
        }
        assertNotNull("onboarding not shown", onboarding)
        val binding = onboarding!!.binding as FragmentOnboardingBinding
        Launcher.screenshot(activity, java.io.File("target/onboarding.png"))
        assertEquals(3, binding.storiesView.progressBars.size)
        assertEquals(0, binding.storiesView.current)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.nextButton.performClick()
        // Both conditions are awaited together, so the asserts see the state the loop ended on.
        Launcher.runUntil { activity.findFragment<OnboardingFragment>() == null && activity.mainHost()?.view != null }
        assertNull("onboarding still shown", activity.findFragment<OnboardingFragment>())
        assertNotNull("main host not reached", activity.mainHost()?.view)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
