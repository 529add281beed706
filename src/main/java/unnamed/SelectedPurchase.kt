/*
 * The plan the payment-type dialog was opened for (its navigation arguments): the shown price and
 * period, and the store package identifier, when there is one.
 */
package unnamed

data class SelectedPurchase(
    val price: String,
    val period: String,
    val purchaseID: String?,
)
