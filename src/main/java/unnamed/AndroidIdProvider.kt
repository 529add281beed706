/*
 * Reads Settings.Secure.ANDROID_ID (null when the device has none).
 */
package unnamed

import android.content.Context
import android.provider.Settings

class AndroidIdProvider(private val context: Context) : () -> String? {
    override fun invoke(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
