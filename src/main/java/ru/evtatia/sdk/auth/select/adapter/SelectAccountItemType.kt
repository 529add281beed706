/*
 * The row kinds; their ordinals serve as RecyclerView view types.
 */
package ru.evtatia.sdk.auth.select.adapter

internal enum class SelectAccountItemType {
    NEW_ACCOUNT_ITEM,
    HEADER_ITEM,
    ACCOUNT_ITEM,
}
