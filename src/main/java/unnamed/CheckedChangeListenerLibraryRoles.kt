/*
 * The library roles R8 merged into CheckedChangeListener (moved here from it, as they were): kind 0
 * updates the selection of the Chip's group and then calls the Chip's own listener (Material's
 * Chip internals); every other kind forwards to ud5.a. Not built: the real Chip does this itself.
 */
package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

class CheckedChangeListenerLibraryRoles(
    private val target: Any,
    private val kind: Byte
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        when (kind) {
            0.toByte() -> {
                target as Chip
                val z1 = Chip.z
                val listener = target.l
                if (listener != null) {
                    ((listener as CheckedListenerHolder).group as CheckedGroup).let {
                        // Checking or unchecking reports whether anything changed, and
                        // notifyChanged runs only when it did. Unchecking receives the group's
                        // required flag.
                        if (if (z) it.check(target) else it.uncheck(
                                target,
                                it.required
                            )
                        ) it.notifyChanged()
                    }
                }
                val onCheckedChangeListener = target.k
                // Runs after the group update, so this listener sees the group already changed.
                onCheckedChangeListener?.onCheckedChanged(button, z)
            }
            else -> {
                yads.ud5.a(target as Invokable, button, z)
            }
        }
    }
}
