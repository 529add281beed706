/*
 * Models the rows of a subscription-history list as a closed set of serializable variants, each
 * fixing its own SubsHistoryItemType, so a list adapter can switch on that type to choose a row
 * layout.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.core.entity.response.subscription.SubsHistoryItem
import com.talrono.vpns.core.entity.response.subscription.Subscription
import com.talrono.vpns.enums.SubsHistoryItemType
import kotlinx.serialization.Serializable

/**
 * Subclasses pass a constant type to this constructor, so callers never set it and each variant
 * always reports the same type.
 */
@Serializable
sealed class SubsHistoryAdapterItem(open val type: SubsHistoryItemType) {

    @Serializable
    data class ActiveSubscription(val subs: Subscription) :
        SubsHistoryAdapterItem(SubsHistoryItemType.ACTIVE_SUBSCRIPTION)

    @Serializable
    data class HeaderLabel(val title: Int) : SubsHistoryAdapterItem(SubsHistoryItemType.HEADER_LABEL)

    @Serializable
    data class HistorySubscription(val historyItem: SubsHistoryItem) :
        SubsHistoryAdapterItem(SubsHistoryItemType.HISTORY_SUBSCRIPTION)

    /**
     * Carries only a raw timestamp, so any month label must be derived from it by the caller.
     */
    @Serializable
    data class MonthHeader(val timestamp: Long) : SubsHistoryAdapterItem(SubsHistoryItemType.MONTH_HEADER)

}
