/*
 * Binds a referral proposal to an expandable card that shows the plan name and points progress as
 * text and as a bar. Expand and collapse events, wired once in init, and every bind both go
 * through handleExpandCollapse, which animates the inner card's stroke. The activate button hands
 * the bound proposal to onActivateClick.
 */
package com.talrono.vpns.ui.adapter.viewHolders.referral

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.model.ReferralProposal
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.databinding.ItemReferralProposalExpandableBinding
import com.talrono.vpns.enums.ProfileTariff
import kotlin.math.roundToInt

class ReferralViewHolder(
    val binding: ItemReferralProposalExpandableBinding,
    val onActivateClick: (ReferralProposal) -> Unit,
    // handed in by the adapter (the injecting delegate, core.di, is in no file)
    private val appPreferences: AppPreferences,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.root) {
            setOnExpandCollapseListener { isExpanded ->
                handleExpandCollapse(isExpanded as Boolean)
            }
            // Only premium users may expand the card
            setLocked {
                appPreferences.role?.role == ProfileTariff.PREMIUM
            }
        }
    }

    fun bind(cashBackItem: ReferralProposal) {
        with(binding) {
            planTitle.text = cashBackItem.planName
            // Shown as earned over required, for example 3 / 5.
            planCostPrice.text = "${cashBackItem.myPointsCount} / ${cashBackItem.count}"
            with(progressBar) {
                max = cashBackItem.count
                progress = cashBackItem.myPointsCount
            }

            val cardView = root
            // Runs on every bind so a recycled holder's stroke matches the card's current expanded
            // state.
            handleExpandCollapse(cardView.expanded)
            // Expansion is enabled only once the goal is met: 5 of 5 points enables it, 4 of 5
            // does not.
            cardView.setExpandable(cashBackItem.myPointsCount >= cashBackItem.count)

            // Reattached on each bind so the click reports the proposal now shown, not one from an
            // earlier bind.
            activateButton.singleClickListener {
                onActivateClick(cashBackItem)
            }
        }
    }

    fun handleExpandCollapse(isExpanded: Boolean) {
        val fromValue: Float
        val toValue: Float

        if (isExpanded) {
            // Widths are dp scaled by the system density, so at density 3 expanding animates 0 to
            // 6 px and collapsing 6 to 0 over 300 ms.
            fromValue = 0f * Resources.getSystem().displayMetrics.density
            toValue = 2f * Resources.getSystem().displayMetrics.density
        } else {
            fromValue = 2f * Resources.getSystem().displayMetrics.density
            toValue = 0f * Resources.getSystem().displayMetrics.density
        }
        val animator = ValueAnimator.ofFloat(fromValue, toValue)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            with(binding.subsCard) {
                // Rounded because strokeWidth takes whole pixels, so 3.4 becomes 3.
                strokeWidth = value.roundToInt()
            }
        }
        animator.start()
    }
}
