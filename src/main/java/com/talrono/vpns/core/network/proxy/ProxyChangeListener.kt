/*
 * Told on the main thread when ProxyConfigurator detects a proxy that no longer works.
 */
package com.talrono.vpns.core.network.proxy

fun interface ProxyChangeListener {
    fun onProxySwitched()
}
