/*
 * kotlinx.coroutines.runBlocking for Java callers: the same call, without the checked
 * InterruptedException that the library declares for Java, so an interrupt propagates unchecked
 * as it does from Kotlin code.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineBridge {

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)
}
