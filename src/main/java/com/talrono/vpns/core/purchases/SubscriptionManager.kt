/*
 * Suspends until the shared Purchases instance returns offerings, resuming with either the
 * offerings or the error, so callers must check its type.
 */
package com.talrono.vpns.core.purchases

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SubscriptionManager {
    suspend fun getOffering(): Any = suspendCoroutine { sCoroutine ->
        Purchases.sharedInstance.getOfferingsWith(
            onError = { sCoroutine.resume(it) },
            onSuccess = { sCoroutine.resume(it) }
        )
    }
}
