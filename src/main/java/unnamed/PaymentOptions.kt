/*
 * The user countries (AppPreferences.userCountry) for which the payment-type dialog offers the
 * local payment types and the local payment methods (ChoosePaymentTypeViewModel's paymentTypes and
 * paymentMethods flags), in the lower case the country answer (v7/users/country) gives.
 */
package unnamed

object PaymentOptions {
    val types: Set<String> = setOf("ru")
    val methods: Set<String> = setOf("ru")
}
