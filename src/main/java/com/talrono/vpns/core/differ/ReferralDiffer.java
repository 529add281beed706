/*
 * Compares referral proposals for DiffUtil through a singleton callback. Equal objects are the
 * same item, and their contents match when count and type agree.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.model.ReferralProposal;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralDiffer extends DiffUtil.ItemCallback<ReferralProposal> {
    public static final ReferralDiffer INSTANCE = new ReferralDiffer();

    private ReferralDiffer() {
    }

    public boolean areItemsTheSame(ReferralProposal oldItem, ReferralProposal newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(ReferralProposal oldItem, ReferralProposal newItem) {
        // No payload method is overridden, so a changed proposal gets DiffUtil's default null
        // payload and a full rebind.
        return oldItem.getCount() == newItem.getCount()
                && oldItem.getType() == newItem.getType();
    }
}
