/*
 * OkHttp event listener of one proxy knock: logs the connection steps and failures under the
 * knock's request id.
 */
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import timber.log.Timber

/**
 * One instance serves one requestId, so log lines from knocks running at once can be told apart.
 * Only connection start, connection failure and call failure are logged, all at debug level.
 */
class KnockEventListener(private val requestId: String) : EventListener() {
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        Timber.d("tryProxyKnock[$requestId] connectStart $inetSocketAddress")
    }

    /**
     * OkHttp reports this once per address it tries, so one knock can log several connectFailed
     * lines before a single callFailed.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        Timber.d("tryProxyKnock[$requestId] connectFailed $inetSocketAddress ${ioe.javaClass.simpleName}:${ioe.message}")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Timber.d("tryProxyKnock[$requestId] callFailed ${ioe.javaClass.simpleName}:${ioe.message}")
    }
}
