/*
 * The onboarding pager's page animation (set with reverse drawing order). What the original did is
 * in no file: the pages here fade with their distance from the centre (a guess).
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class StoryPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
