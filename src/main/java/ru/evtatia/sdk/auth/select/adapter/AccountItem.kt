/*
 * A list entry that wraps one Account; data-class equality drives content diffing.
 */
package ru.evtatia.sdk.auth.select.adapter

import ru.evtatia.sdk.auth.api.model.Account

internal data class AccountItem(val account: Account) : SelectAccountItem()
