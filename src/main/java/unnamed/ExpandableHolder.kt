/*
 * Wraps an expandable item's binding and passes its layout to the superclass. On construction it
 * registers the layout's expand/collapse listener and lock condition, both holding this instance.
 * animateExpansion runs a short value animation between two scaled sizes, and each frame is
 * handled by a listener that also refers back to this holder.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.w
import com.talrono.vpns.core.preferences.AppPreferences
import kotlin.Pair

class ExpandableHolder(val binding: ExpandableItemBinding, model: ReferralFragmentHandler) :
    w(binding.expandableLayout) {

    val model: ItemActionHandler = model

    /**
     * Resolved lazily through an AppServiceProvider delegate created with the layout's context and
     * tag 7.
     */
    private val appPreferences: AppPreferences by AppServiceProvider(binding.expandableLayout.context, 7.toByte())

    fun animateExpansion(expanded: Boolean) {
        var pair: Pair<Float, Float>
        // Expanding runs from scale(0) up to scale(2) and collapsing runs the same range in
        // reverse, over 300 ms with ease-in-out; each frame's value goes to an
        // AnimationUpdateListener with tag 5.
        if (expanded) {
            pair = Pair(CollectionsUtil.scale(0.0F), CollectionsUtil.scale(2.0F))
        } else {
            pair = Pair(CollectionsUtil.scale(2.0F), CollectionsUtil.scale(0.0F))
        }
        var animator: ValueAnimator = ValueAnimator.ofFloat(pair.first, pair.second)
        animator.duration = 300L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(AnimationUpdateListener(this, 5.toByte()))
        animator.start()
    }

    init {
        binding.expandableLayout.setOnExpandCollapseListener(CallCancelHandler(this, 26.toByte()))
        binding.expandableLayout.setLocked(LockCondition(this, 0.toByte()))
    }
}
