/*
 * Orders auth methods by passing each method's types() to the holder container's compare.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.AuthMethod

internal class MethodComparator(private val owner: MethodFilterHolder) : (AuthMethod, AuthMethod) -> Int {
    override fun invoke(o1: AuthMethod, o2: AuthMethod) = owner.container.compare(o1.types(), o2.types())
}
