/*
 * Declares suspendable delay and schedule operations, each taking a timeout in milliseconds.
 */
package unnamed

public interface TimerStrategy {
    public suspend fun delay(timeoutMillis: Long): Any?

    public suspend fun schedule(timeoutMillis: Long): Any?
}
