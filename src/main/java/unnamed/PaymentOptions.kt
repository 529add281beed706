/*
 * The user countries (AppPreferences.userCountry) for which the payment-type dialog offers the
 * local payment types and the local payment methods (ChoosePaymentTypeViewModel's paymentTypes and
 * paymentMethods flags).
 */
package unnamed

object PaymentOptions {
    val types: Set<String> = setOf("RU")
    val methods: Set<String> = setOf("RU")
}
