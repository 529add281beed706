/*
 * Logs the error and emits a ConfigFailureParse, which carries a new Exception holding only the
 * original error's message.
 */
package com.talrono.vpns.core.network.logic

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.ConfigFailureParse

internal class ConnectXApiErrorHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) = handle(collector, error)

    suspend fun handle(collector: FlowCollector<Any>, error: Throwable) {
        Timber.e(error)
        collector.emit(ConfigFailureParse(Exception(error.message)))
    }
}
