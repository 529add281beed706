/*
 * One animator update listener serves several widgets: classId picks the branch, and target must
 * be the type that branch casts to, or the cast throws. Each branch reads the animator's value or
 * fraction and writes it to its target. The animator's value type must therefore match the branch:
 * Float for 1, 3 and 4, Int for 5.
 */
package com.talrono.vpns.ui.custom

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.card.MaterialCardViewHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.talrono.vpns.ui.adapter.viewHolders.referral.ReferralViewHolder
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout
import kotlin.math.roundToInt

/**
 * Shared animator update listener; [classId] selects which target is updated.
 */
class CircularProgressBarUpdateListener(private val target: Any, private val classId: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (classId) {
            0 -> CircularProgressBar.animationUpdate(target as CircularProgressBar, animation)
            1 -> {
                val animatedValue = animation.animatedValue as Float
                val helper = target as MaterialCardViewHelper
                // Scales the value to an icon alpha out of 255; 0.5 gives 127 because toInt
                // truncates.
                helper.checkedIcon.alpha = (255 * animatedValue).toInt()
                helper.checkedAnimationProgress = animatedValue
            }
            2 -> {
                // The scrim alpha moves linearly from its default to zero as the fraction goes
                // from 0 to 1. It then replaces the alpha of a fixed base color.
                val color = AnimationUtils.lerp(
                    DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA, 0,
                    animation.animatedFraction
                )
                (target as DrawerLayout).setScrimColor(
                    ColorUtils.setAlphaComponent(
                        -0x67000000,
                        color
                    )
                )
            }
            3 -> {
                val endIconView = (target as DropdownMenuEndIconDelegate).endIconView
                val animatedValue = animation.animatedValue
                endIconView.alpha = animatedValue as Float
            }
            4 -> {
                val holder = target as ReferralViewHolder
                val animatedValue = animation.animatedValue as Float
                // The same stroke update as ReferralViewHolder's own animator, rounded to whole
                // pixels.
                holder.binding.subsCard.strokeWidth = animatedValue.roundToInt()
            }
            5 -> {
                val layout = target as BaseIndicatorTabLayout
                layout.scrollTo(animation.animatedValue as Int, 0)
            }
            else -> {
                val indicators = target as BaseIndicatorTabLayout.OvalIndicators
                indicators.mOpacity = 1.0f - animation.animatedFraction
                indicators.postInvalidateOnAnimation()
            }
        }
    }
}
