/*
 * kotlinx.coroutines.runBlocking for Java callers: the same call, without the checked
 * InterruptedException that the library declares for Java, so an interrupt propagates unchecked
 * as it does from Kotlin code. register keeps the main API client that ComponentFactory2 case 9
 * builds.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

object CoroutineBridge {

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    var client: OkHttpClient? = null
        private set

    @JvmStatic
    fun register(client: OkHttpClient) {
        this.client = client
    }
}
