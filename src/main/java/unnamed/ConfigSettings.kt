/*
 * Device settings the token authenticator reads through ContextConfig: the ANDROID_ID, used as
 * the local device id of fingerprint issuance. (The DI graph builds this as "FileSystemHelper"
 * from the app context.)
 */
package unnamed

import android.content.Context

class ConfigSettings(context: Context) {
    @JvmField
    val androidIdProvider = AndroidIdProvider(context)
}
