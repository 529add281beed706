package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Posts null: fires a single-live event that carries no value (AccountViewModel's scroll-to-top and
 * delete-success events) and clears a value holder (its placeholder).
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.reset() {
    (this as MutableLiveData<T?>).postValue(null)
}
