/*
 * Holds the suspended state of DomainProviderImpl.getLocalDomains. On resume, invokeSuspend stores
 * the delivered result, flags label, and passes itself back into getLocalDomains, which reads
 * label and result.
 */
package com.talrono.vpns.core.network.provider

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetLocalDomainsContinuation(
    private val provider: DomainProviderImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Suspension point to continue from; the sign bit is added on resume.
     */
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        this.label = this.label or Int.MIN_VALUE
        return provider.getLocalDomains(this)
    }
}
