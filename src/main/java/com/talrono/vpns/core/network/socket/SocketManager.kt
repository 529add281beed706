/*
 * Recovers the socket after an error or disconnect by tearing it down, waiting, and reconnecting
 * on the IO dispatcher. Token observation is added and removed on the main thread, and messages
 * are forwarded to a channel.
 */
package com.talrono.vpns.core.network.socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.DataDogLog

import java.util.concurrent.TimeUnit

internal class SocketManager {
    /**
     * Disconnecting first closes the old connection before the delayed connect opens a new one.
     */
    private suspend fun reconnect() {
        disconnect()
        reconnectAfterPause()
    }

    private fun onError() {
        scope.launch {
            withContext(Dispatchers.IO) {
                reconnect()
            }
        }
    }

    private fun onDisconnect() {
        scope.launch {
            withContext(Dispatchers.IO) {
                reconnect()
            }
        }
    }

    private fun requestToken() {
        // observeForever must be called on the main thread.
        scope.launch(Dispatchers.Main) {
            tokenLiveData?.observeForever(tokenObserver)
        }
    }

    private suspend fun closeAndClear() {
        withContext(Dispatchers.Main) {
            tokenLiveData?.removeObserver(tokenObserver)
            tokenLiveData = null
        }
    }

    private fun notifyListeners(message: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // Channel send can suspend, so delivery runs in a launched coroutine instead of in
                // the caller.
                messageChannel.send(message)
            }
        }
    }

    // Waits ten seconds, then connects again
    private suspend fun reconnectAfterPause() {
        withContext(Dispatchers.IO) {
            delay(TimeUnit.SECONDS.toMillis(10))
            DataDogLog.error("DataDogMessageKey WebSocket begin to reconnect from ServersRepository.")
            connect()
        }
    }
}
