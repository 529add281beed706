/*
 * The tag network classes put in front of their log lines: the simple class name.
 */
package unnamed

fun logTag(owner: Any): String = "[${owner.javaClass.simpleName}]"

@JvmName("logTagOf")
fun Any.logTag(): String = logTag(this)
