/*
 * Enum SharedPreferences key stored as the constant's name and observed as LiveData. A missing or
 * unknown name reads as the default.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

class EnumPreference<E : Enum<E>>(
    preferences: SharedPreferences,
    key: String,
    defaultValue: E,
) : PreferenceLiveData<E>(preferences, key, defaultValue) {
    override fun readFromPreference(): E {
        val name = preferences.getString(key, null) ?: return defaultValue
        return defaultValue.declaringJavaClass.enumConstants.firstOrNull { it.name == name } ?: defaultValue
    }

    override fun writeInPreference(value: E) = preferences.edit { putString(key, value.name) }
}
