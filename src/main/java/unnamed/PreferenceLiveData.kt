/*
 * LiveData over one SharedPreferences key. While it has active observers it follows changes made
 * to that key through any editor; value always reads the stored value (or the default).
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class PreferenceLiveData<T>(
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val defaultValue: T,
) : LiveData<T>() {
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        // A null key means the whole file was cleared. EncryptedSharedPreferences calls listeners
        // on the writing thread, which may be a worker.
        if (changedKey == null || changedKey == key) {
            postValue(readFromPreference())
        }
    }

    protected abstract fun readFromPreference(): T

    abstract fun writeInPreference(value: T)

    override fun getValue(): T = readFromPreference()

    override fun onActive() {
        super.onActive()
        setValue(readFromPreference())
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
