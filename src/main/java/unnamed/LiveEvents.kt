/*
 * Payload-less firing of event holders, as the view models call it: call() and trigger() on the
 * main thread, reset() (which clears the holder) from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.call() {
    value = null
}

fun <T> MutableLiveData<T>.trigger() {
    value = null
}

fun <T> MutableLiveData<T>.reset() {
    postValue(null)
}
