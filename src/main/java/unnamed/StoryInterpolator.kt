/*
 * The onboarding's fake-drag animation curve (OnboardingFragment.startFakeDragAnimation). The curve
 * is in no file: it eases in and out (a guess).
 */
package unnamed

import android.view.animation.Interpolator
import kotlin.math.cos

class StoryInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float =
        ((cos((input + 1) * Math.PI) / 2.0) + 0.5).toFloat()
}
