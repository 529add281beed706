/*
 * A header list entry that carries its display title.
 */
package ru.evtatia.sdk.auth.select.adapter

internal data class HeaderItem(val title: CharSequence) : SelectAccountItem()
