/*
 * Long SharedPreferences key observed as LiveData.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

class LongPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long,
) : PreferenceLiveData<Long>(preferences, key, defaultValue) {
    /**
     * If the key is absent, defaultValue is returned.
     */
    override fun readFromPreference(): Long = preferences.getLong(key, defaultValue)

    /**
     * edit applies the change in the background, so it returns before the value reaches disk.
     */
    override fun writeInPreference(value: Long) = preferences.edit { putLong(key, value) }
}
