/*
 * The one way a user of the backend stand-in becomes paid, and it lies among the tests: no request
 * to the stand-in makes anyone paid (its payment page settles nothing, store tokens are refused).
 * SubscriptionTest's paying user is made here.
 */
package stubs.backend

import java.time.Instant

/**
 * The stand-in's newest user (a guest signed up under [email] first) gets a renewing bank-card
 * subscription of [productId] (vpns_1_month, ...), written into its in-memory user.
 */
fun BackendServer.payAsNewestUser(productId: String, email: String) {
    synchronized(api) {
        val now = Instant.now().epochSecond
        api.signUpNewestUser(email).subs.add(Endpoints.Sub().apply {
            id = api.ids.incrementAndGet()
            method = Endpoints.PaymentMethodName.PAYOK.name
            price = Endpoints.price(productId).toFloat()
            purchased = now
            expires = now + Endpoints.months(productId) * 30L * 86400L
            this.productId = productId
            recurrent = true
        })
    }
}
