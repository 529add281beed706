/*
 * Forwards invoke to cd1.a together with the captured ref and handler, casting the argument
 * according to kind.
 */
package unnamed

import kotlin.jvm.internal.Ref
import yads.cd1
import yads.je1
import yads.st
import yads.zx2

class DispatchingFunction(
    private val ref: Ref.ObjectRef<Any?>,
    private val handler: je1,
    private val kind: Byte
) : Invokable {
    // kind selects the argument type that is forwarded.
    override fun invoke(args: Any?): Any? = when(kind) {
        0.toByte() -> {
            cd1.a(ref, handler, args as st)
        }
        else -> {
            // Every kind other than 0 casts to zx2. An argument of the wrong type throws
            // ClassCastException.
            cd1.a(ref, handler, args as zx2)
        }
    }
}
