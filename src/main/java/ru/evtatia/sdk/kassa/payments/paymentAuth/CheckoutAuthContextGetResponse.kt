/*
 * Pairs an auth method kind with the array of offered methods, and overrides equality and hashing
 * so that two responses match when their arrays hold equal elements in the same order.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.AuthMethod
import ru.evtatia.sdk.kassa.payments.model.AuthMethodType

data class CheckoutAuthContextGetResponse(val kind: AuthMethodType, val methods: Array<AuthMethod>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckoutAuthContextGetResponse

        if (!methods.contentEquals(other.methods)) return false
        if (kind != other.kind) return false

        return true
    }

    override fun hashCode(): Int {
        var result = methods.contentHashCode()
        result = 31 * result + kind.hashCode()
        return result
    }

    /**
     * Uses the default Any form, so the kind and methods do not appear in the text.
     */
    override fun toString(): String = super.toString()
}
