/*
 * Pairs a decimal money value with its currency.
 */
package ru.evtatia.sdk.two_fa.domain

import java.math.BigDecimal
import java.util.Currency

data class Amount(val value: BigDecimal, val currency: Currency)
