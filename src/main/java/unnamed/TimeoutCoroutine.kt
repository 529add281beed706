/*
 * Cancels its coroutine with a TimeoutCancellationException when run, naming the timeout and, if
 * the context has one, the coroutine's name in the message.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine(
    @JvmField val timeMillis: Long,
    continuationImpl: ContinuationImpl,
) : ScopedCoroutine(continuationImpl, continuationImpl.context), Runnable {

    override fun describe(): String {
        return TextJoiner.finish(StringBuilder(super.describe()).append("(timeMillis="), timeMillis, ')')
    }

    override fun run() {
        val context = this.scopeContext
        kotlinx.coroutines.a.i(context)
        val coroutineName = context.get(CoroutineNameElement.KEY) as CoroutineNameElement?
        val str = coroutineName?.name
        var message = TextJoiner.join("Timed out waiting for ", timeMillis, " ms")
        // When the context has a CoroutineNameElement, the message's first letter is lowercased
        // and the message is appended after a prefix built from Coroutine ", the name and ".
        if (str != null) {
            val builder = StringHelper.newBuilderStrStrStr("Coroutine \"", str, "\" ")
            // The length check stops an empty message from failing on message[0].
            if (message.length > 0) {
                message = Character.toLowerCase(message[0]).toString() + message.substring(1)
            }
            message = builder.append(message).toString()
        }
        cancelWithCause(TimeoutCancellationException(message, this))
    }
}
