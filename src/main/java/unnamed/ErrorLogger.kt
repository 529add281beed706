/*
 * Reports an error that the caller handles itself: the message and the cause go to the log, and
 * nothing is thrown. fail is the one that throws: an IllegalArgumentException with the message.
 */
package unnamed

import timber.log.Timber

object ErrorLogger {

    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun report(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
