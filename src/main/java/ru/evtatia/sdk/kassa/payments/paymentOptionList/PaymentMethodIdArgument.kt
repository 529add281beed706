/*
 * Returns the fragment's PAYMENT_METHOD_ID argument, or null when there are no arguments or no
 * such key.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class PaymentMethodIdArgument(private val fragment: PaymentOptionListFragment) : () -> String? {

    override fun invoke(): String? {
        return fragment.arguments?.getString("PAYMENT_METHOD_ID")
    }
}
