package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Fires a payload-less event; postValue, so it may be called from any thread.
 */
fun MutableLiveData<Unit>.send() {
    postValue(Unit)
}
