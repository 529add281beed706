/*
 * The task OnboardingPageListener posts 300 ms after the pager comes to rest (kind 6). What R8's
 * kind 6 ran is in no file; here it moves the story indicator to the page the listener recorded, so
 * indicator and pager agree once scrolling has settled (a guess).
 */
package unnamed

import com.talrono.vpns.databinding.FragmentOnboardingBinding

class IndexedRunnable(
    private val target: Any,
    private val kind: Byte,
) : Runnable {

    override fun run() {
        val listener = target as OnboardingPageListener
        val binding = listener.fragment.binding as? FragmentOnboardingBinding ?: return
        binding.storiesView.showStory(listener.selectedPosition)
    }
}
