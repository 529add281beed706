/*
 * Row kinds of the subscription history list; the adapter's view type is the ordinal.
 */
package com.talrono.vpns.enums

enum class SubsHistoryItemType {
    HEADER_LABEL,
    ACTIVE_SUBSCRIPTION,
    HISTORY_SUBSCRIPTION,
    MONTH_HEADER
}
