/*
 * What SatoshiApp's start-up migration of the split-tunnel settings (to config version 2) works
 * on: the preferences it reads and writes, and the installed-apps provider whose context's package
 * manager lists the launcher apps.
 */
package unnamed

import com.talrono.vpns.core.preferences.AppPreferences

class SplitTunnelPreferencesMigrator(
    val appPreferences: AppPreferences,
    val installedAppsProvider: InstalledAppsProvider,
)
