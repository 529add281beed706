package unnamed

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings

/**
 * The store plans as RevenueCat offers them; AccountViewModel reads the formatted store prices from
 * them. (SwitchingProvider case 1 names the object it passes SubscriptionStore.)
 */
class PurchasesRepository {
    suspend fun getOfferings(): Offerings = Purchases.sharedInstance.awaitOfferings()
}
