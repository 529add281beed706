/*
 * Sends a key exchange request through the bootstrap interceptor's API and returns the call's
 * result.
 */
package com.talrono.vpns.core.network.interceptor

import com.talrono.vpns.core.entity.request.KeyExchangeRequest

internal suspend fun BootstrapEncryptionInterceptor.exchangeKeysResponse(request: KeyExchangeRequest) =
    api.exchangeKeys(request)
