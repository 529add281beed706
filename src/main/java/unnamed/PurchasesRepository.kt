/*
 * RevenueCat offerings for the subscription screens (the DI graph's subscription store): one
 * getOfferings call answers either the Offerings or the PurchasesError RevenueCat reported, so
 * callers tell the two apart with `is`.
 */
package unnamed

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchasesRepository {

    suspend fun getOfferings(): Any = suspendCoroutine { continuation ->
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: Offerings) {
                continuation.resume(offerings)
            }

            override fun onError(error: PurchasesError) {
                continuation.resume(error)
            }
        })
    }
}
