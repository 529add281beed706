/*
 * The price the subscription dialog shows for a store package of a known plan: a store price in
 * roubles gives way to the plan's rouble price the server set (AppPreferences.subscriptionPrices),
 * formatted like the account screen's rouble prices (no fraction digits); a price in any other
 * currency stays the store's own.
 */
package unnamed

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun calculateDisplayPrice(
    currencyCode: String,
    formatted: String,
    amountMicros: Long,
    rubPrice: Long,
): DisplayPrice {
    if (currencyCode != "RUB") return DisplayPrice(formatted, amountMicros)
    val rubFormatted = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        maximumFractionDigits = 0
        currency = Currency.getInstance("RUB")
    }.format(rubPrice)
    return DisplayPrice(rubFormatted, rubPrice * 1_000_000L)
}
