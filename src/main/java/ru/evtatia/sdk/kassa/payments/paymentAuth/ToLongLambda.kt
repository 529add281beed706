/*
 * Converts any Number to Long with toLong, which drops fractions, so 2.9 gives 2.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

private object ToLongLambda : (Number) -> Long {
    override fun invoke(instance: Number) = instance.toLong()
}
