/*
 * Binds an account row's title, logo and services from the wrapped Account and marks the row as
 * Separated for PaddingItemDecoration.
 */
package ru.evtatia.sdk.auth.select.adapter

import ru.evtatia.sdk.auth.ui.ItemImageRoundIconServicesView
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration

internal class AccountHolder(private val view: ItemImageRoundIconServicesView) :
    SelectAccountViewHolder<AccountItem>(view), PaddingItemDecoration.Separated {
    override fun bind(item: AccountItem) {
        item.account.run {
            view.setTitle(title)
            // A null logo URL is passed on as an empty string.
            view.setLeftImageUrl(logoUrl.orEmpty())
            view.setServices(services)
        }
    }
}
