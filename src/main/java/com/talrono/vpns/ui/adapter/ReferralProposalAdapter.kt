package com.talrono.vpns.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.ReferralDiffer
import com.talrono.vpns.core.entity.model.ReferralProposal
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.databinding.ItemReferralProposalExpandableBinding
import com.talrono.vpns.ui.adapter.viewHolders.referral.ReferralViewHolder

/**
 * The referral screen's plan cards (item_referral_proposal_expandable through ReferralViewHolder):
 * the referral-proposals kind of the R8-merged unnamed.MultiTypeListAdapter, which the other
 * screens' kinds keep out of the build. A card's activate button hands its plan to onActivateClick;
 * appPreferences decides whether a card may expand.
 */
class ReferralProposalAdapter(
    private val onActivateClick: (ReferralProposal) -> Unit,
    private val appPreferences: () -> AppPreferences,
) : ListAdapter<ReferralProposal, ReferralViewHolder>(ReferralDiffer.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder =
        ReferralViewHolder(
            ItemReferralProposalExpandableBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_referral_proposal_expandable, parent, false)
            ),
            onActivateClick,
            appPreferences(),
        )

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
