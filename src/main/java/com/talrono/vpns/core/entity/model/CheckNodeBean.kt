/*
 * Counts failures for a node check; one general error or two proxy errors reach the limit. The
 * increment methods return the count as it was before incrementing.
 */
package com.talrono.vpns.core.entity.model

data class CheckNodeBean(
    val countryCode: String,
    val nodeType: String,
    private var countErrorHappens: Int = 0,
    private var proxyErrorCountHappens: Int = 0,
    val isAdRewarded: Boolean?
) {
    fun incrementErrorCount(): Int = countErrorHappens++
    fun incrementProxyErrorCount(): Int = proxyErrorCountHappens++
    fun isErrorLowerThenLimit(): Boolean = countErrorHappens < 1
    fun isProxyErrorLowerThenLimit(): Boolean = proxyErrorCountHappens < 2
}
