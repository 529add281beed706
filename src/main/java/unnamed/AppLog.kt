/*
 * Fails the current call with an IllegalStateException carrying the message, as Kotlin's error()
 * does; it never returns normally.
 */
package unnamed

object AppLog {

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}
