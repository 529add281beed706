/*
 * Boolean SharedPreferences key observed as LiveData.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Reads the key with getBoolean, returning defaultValue when the key is absent, and writes through
 * the core-ktx edit block, which applies asynchronously, while the base class receives
 * preferences, key and default.
 */
class BooleanPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean,
) : PreferenceLiveData<Boolean>(preferences, key, defaultValue) {
    override fun readFromPreference(): Boolean = preferences.getBoolean(key, defaultValue)

    override fun writeInPreference(value: Boolean) = preferences.edit { putBoolean(key, value) }
}
