/*
 * The route "platform" of the current profile: "premium" while the stored profile has premium
 * access (BaseViewModel.hasPremiumAccess), else "free". ProxyController reconciles its route when
 * it changes; the DGA provider is built for it.
 */
package unnamed

import com.talrono.vpns.core.preferences.AppPreferences

data class PlatformConfig(val platform: String)

class PlatformConfigProvider(private val appPreferences: AppPreferences) {
    fun get(): PlatformConfig =
        PlatformConfig(if (BaseViewModel.hasPremiumAccess(appPreferences)) "premium" else "free")
}
