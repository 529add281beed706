/*
 * The tag network classes put in front of their log lines: the simple class name.
 */
package unnamed

fun logTag(owner: Any): String = "[${owner.javaClass.simpleName}]"

@JvmName("logTagOf")
fun Any.logTag(): String = logTag(this)

/** The same tag as a property, for log lines that name their class. */
val Any.tag: String
    get() = logTag(this)
