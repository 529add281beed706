/*
 * How an active subscription was paid; decoded from Subscription.paymentMethod.
 */
package com.talrono.vpns.enums

enum class PaymentMethod {
    REVENUE_CAT,
    PAYOK,
    TICKET,
    YOOKASSA
}
