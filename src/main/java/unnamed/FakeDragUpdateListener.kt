/*
 * Moves the onboarding pager's fake drag along the animator (OnboardingFragment
 * .startFakeDragAnimation: an int animator from 0 to the pager's width): each frame drags by the
 * change since the last frame, to the left (next page) or, with reverse, to the right.
 */
package unnamed

import android.animation.ValueAnimator
import com.talrono.vpns.databinding.FragmentOnboardingBinding
import com.talrono.vpns.ui.fragment.onboarding.OnboardingFragment

class FakeDragUpdateListener(
    private val fragment: OnboardingFragment,
    private val reverse: Boolean,
) : ValueAnimator.AnimatorUpdateListener {

    private var lastValue = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val delta = value - lastValue
        lastValue = value
        val pager = (fragment.binding as FragmentOnboardingBinding).viewPager
        if (pager.isFakeDragging) {
            pager.fakeDragBy(if (reverse) delta.toFloat() else -delta.toFloat())
        }
    }
}
