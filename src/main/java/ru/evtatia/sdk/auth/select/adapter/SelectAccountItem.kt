package ru.evtatia.sdk.auth.select.adapter

/**
 * An item of the account list: a header, an account, or the "new account" entry.
 */
internal sealed class SelectAccountItem

internal object NewAccountItem : SelectAccountItem()
