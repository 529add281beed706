/*
 * Holds the suspended state of S3DataFunctionality.getS3Data, including a saved refresh flag. On
 * resume, invokeSuspend stores the result, flags label, and calls getS3Data with false and itself.
 */
package com.talrono.vpns.core.network.provider

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetS3DataContinuation(
    private val functionality: S3DataFunctionality,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var refresh: Boolean = false
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        this.label = this.label or Int.MIN_VALUE
        return functionality.getS3Data(false, this)
    }
}
