/*
 * Accepts an auth method only when the holder's container types include that method's types().
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.AuthMethod

internal class IsSupportedMethodPredicate(private val owner: MethodFilterHolder) : (AuthMethod) -> Boolean {

    override fun invoke(method: AuthMethod) = owner.container.types.contains(method.types())
}
