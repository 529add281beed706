/*
 * Fires a payload-less event: the holder gets Unit, and its observers take the value as a signal
 * (they ignore it, e.g. the home screen's default-avatar observer takes Unit?).
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object EventTrigger {
    @JvmStatic
    fun fire(event: MutableLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (event as MutableLiveData<Any?>).setValue(Unit)
    }
}
