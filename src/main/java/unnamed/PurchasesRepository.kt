/*
 * RevenueCat offerings for the subscription screens (the DI graph's subscription store; callers
 * take it as a constructor argument): getOfferings hands on to core.purchases.SubscriptionManager,
 * which answers either the Offerings or the PurchasesError RevenueCat reported, so callers tell
 * the two apart with `is`.
 */
package unnamed

import com.talrono.vpns.core.purchases.SubscriptionManager

class PurchasesRepository {

    suspend fun getOfferings(): Any = SubscriptionManager.getOffering()
}
