/*
 * Builds the settings screen model. On creation it launches a coroutine that assembles an app-list
 * entry and three menu entries, then passes the finished list to items. Separately, it formats the
 * version label for versionName. The app-list entry holds three fixed apps: their selection comes
 * from the saved favourites, and each lock flag is the inverse of the all-apps preference.
 * clickEvents is exposed to callers, but nothing in this class writes to it.
 */
package com.talrono.vpns.viewModel.fragment.setting

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.extension.ViewExtensions
import com.talrono.vpns.core.utils.liveData.MutableLiveValue
import com.talrono.vpns.enums.SettingsMenuType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.AppPreferences
import settings.AppListSettingItem
import settings.SettingItem
import settings.SettingMenuItem

class SettingViewModel(
    application: Application,
    private val appPreferences: AppPreferences,
) : BaseViewModel(application) {

    /**
     * Property initializers run in declaration order before init, so items and versionName must
     * stay above the init block or they would be null when it uses them.
     */
    val items = d0_2<List<SettingItem>>()
    val versionName = d0_2<String>()
    val clickEvents = MutableLiveValue<SettingsMenuType>()

    init {
        // The coroutine is tied to the view model's lifetime; if it is cleared before the list is
        // built, items never receives a value.
        viewModelScope.launch {
            fillAndShowItems()
        }

        versionName.k(String.format(resources().getString(R.string.version_name), "90 (2.2.70)"))
    }

    /**
     * Named arguments are evaluated in written order. The strings and isAllAppsEnabled are
     * therefore read on the calling thread, and execution suspends only at the withContext switch.
     */
    private suspend fun fillAndShowItems() {
        val appListItem = AppListSettingItem(
            name = resources().getString(R.string.all_apps),
            description = resources().getString(R.string.all_apps_description),
            type = SettingsMenuType.APP_LIST_SETTING,
            isAllApplicationsEnabled = appPreferences.isAllAppsEnabled(),
            installedApps = withContext(Dispatchers.IO) {
                // Fixed set of suggested apps, marked by the saved favourites
                val favoriteApps = appPreferences.favoriteApps()
                // Each entry is built the same way. isSelected is true only if its package id is
                // in favourites, and icon is null if the drawable lookup yields none. isLocked
                // re-reads the preference each time; for example, with all apps enabled, all three
                // entries get isLocked = false.
                listOf<InstalledAppModel>(
                InstalledAppModel(
                    id = "com.instagram.android",
                    name = "Instagram",
                    icon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_apps_instagram)?.let { it.toBitmap() },
                    isSelected = favoriteApps.contains("com.instagram.android"),
                    isNotInstalled = !ViewExtensions.isAppInstalled(getApplication<Application>(), "com.instagram.android"),
                    isLocked = !appPreferences.isAllAppsEnabled(),
                ),
                InstalledAppModel(
                    id = "com.facebook.katana",
                    name = "Facebook",
                    icon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_apps_facebook)?.let { it.toBitmap() },
                    isSelected = favoriteApps.contains("com.facebook.katana"),
                    isNotInstalled = !ViewExtensions.isAppInstalled(getApplication<Application>(), "com.facebook.katana"),
                    isLocked = !appPreferences.isAllAppsEnabled(),
                ),
                InstalledAppModel(
                    id = "com.twitter.android",
                    name = "Twitter",
                    icon = ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_apps_twitter)?.let { it.toBitmap() },
                    isSelected = favoriteApps.contains("com.twitter.android"),
                    isNotInstalled = !ViewExtensions.isAppInstalled(getApplication<Application>(), "com.twitter.android"),
                    isLocked = !appPreferences.isAllAppsEnabled(),
                )
            )
        })
        // The app list comes first, followed by terms, privacy and about. Each entry carries its
        // own SettingsMenuType, so clicks can be told apart.
        val settingsList = listOf<SettingItem>(
            appListItem,
            SettingMenuItem(
                name = resources().getString(R.string.settings_terms_of_use),
                type = SettingsMenuType.TERMS_OF_SERVICE
            ),
            SettingMenuItem(
                name = resources().getString(R.string.settings_privacy_policy),
                type = SettingsMenuType.PRIVACY_POLICY
            ),
            SettingMenuItem(
                name = resources().getString(R.string.settings_about),
                type = SettingsMenuType.ABOUT
            ),
        )

        // items gets nothing until every entry, including the IO-built app list, is ready.
        items.i(settingsList)
    }

}
