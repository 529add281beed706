/*
 * Gives now minus deadline, never below zero: with deadline 100, now 130 gives 30 and now 90 gives
 * 0.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

private class RemainingTimeLambda(private val deadline: Long) : (Long) -> Long {
    override fun invoke(now: Long) = (now - deadline).coerceAtLeast(0)
}
