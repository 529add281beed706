/*
 * Fires a payload-less event: the holder gets Unit, and its observers take the value as a signal
 * (they ignore it, e.g. the home screen's default-avatar observer takes Unit?).
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

object EventTrigger {
    @JvmStatic
    fun fire(event: MutableLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        val holder = event as MutableLiveData<Any?>
        // HomeViewModel.reconnect fires from an IO coroutine; off the main thread the value is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) holder.setValue(Unit) else holder.postValue(Unit)
    }
}
