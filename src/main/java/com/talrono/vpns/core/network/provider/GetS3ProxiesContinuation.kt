package com.talrono.vpns.core.network.provider

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetS3ProxiesContinuation(
    private val provider: ProxyProviderImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        this.label = this.label or Int.MIN_VALUE
        return provider.getS3Proxies(this)
    }
}
