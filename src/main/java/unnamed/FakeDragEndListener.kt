/*
 * Ends the onboarding pager's fake drag when its animator ends or is cancelled, and drops the
 * animator's listeners.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.talrono.vpns.databinding.FragmentOnboardingBinding
import com.talrono.vpns.ui.fragment.onboarding.OnboardingFragment

class FakeDragEndListener(
    private val animator: ValueAnimator,
    private val fragment: OnboardingFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        val binding = fragment.binding as? FragmentOnboardingBinding ?: return
        if (binding.viewPager.isFakeDragging) {
            binding.viewPager.endFakeDrag()
        }
    }
}
