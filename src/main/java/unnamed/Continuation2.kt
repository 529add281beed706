/*
 * Receives a value or a failure through resumeWith, along with a context.
 */
package unnamed

interface Continuation2<in T> {


    val context: kotlin.coroutines.CoroutineContext


    fun resumeWith(result: kotlin.Result<T>);
}
