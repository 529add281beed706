/*
 * Builds a three-row list of fixed social apps, each row's state read from AppPreferences, and
 * publishes it through LiveData for a settings screen. Construction starts the first build on a
 * background coroutine, and every call to onSwitchChanged saves the flag and starts another build.
 * Each build replaces fullAppsList under a lock and posts the same rows to _installedAppsLD.
 * onRefresh separately posts the current enableTunneling value.
 */
package com.talrono.vpns.viewModel.fragment.settings.appList

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.extension.isApplicationInstalled
import com.talrono.vpns.core.preferences.AppPreferences
import androidx.lifecycle.viewModelScope
import unnamed.SingleLiveEvent
import unnamed.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds a fixed three-app list for per-app selection and tracks the all-apps switch stored in
 * AppPreferences (the "isAllAppsEnabled" key that enableTunneling reads). A row's switch can be
 * used only when its app is installed.
 */
class ShortAppListViewModel(
    application: Application,
    val appPreferences: AppPreferences
) : BaseViewModel(application) {

    /**
     * Filled only by onRefresh, which posts appPreferences.enableTunneling.
     */
    val _allAppsEnabledLD = MutableLiveData<Boolean>()
    val _installedAppsLD = MutableLiveData<List<InstalledAppModel>>()
    val _updateItemLD: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Holds the rows from the latest build, emptied and refilled on each rebuild. Guard any access
     * with synchronized on this list.
     */
    val fullAppsList = ArrayList<InstalledAppModel>()

    init {
        // Runs off the main thread because the build checks installed packages and turns drawables
        // into bitmaps.
        viewModelScope.launch(Dispatchers.IO) {
            makeItemsObjectsAndDisplay()
        }
    }

    private suspend fun makeItemsObjectsAndDisplay() {


        // Each row is selected when its package is in selectedAppList. Its indicator is on only
        // when it is selected and enableTunneling is false: Instagram selected with tunneling off
        // gives true, and with tunneling on gives false. A null drawable leaves the icon null.
        val installedApps = withContext(Dispatchers.IO) {

            val selectedAppList = appPreferences.selectedAppList
            val instagramInfo =
                InstalledAppModel(
                    packageName = "com.instagram.android",
                    name = "Instagram",
                    icon = ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_apps_instagram
                    )?.toBitmap(),
                    isSwitchSelected = selectedAppList.contains("com.instagram.android"),
                    isIndicationEnabled = selectedAppList.contains("com.instagram.android") && !appPreferences.enableTunneling,
                    isSwitcherEnabled = isApplicationInstalled(
                        getApplication(),
                        "com.instagram.android"
                    )
                )

            val facebookInfo =
                InstalledAppModel(
                    packageName = "com.facebook.katana",
                    name = "Facebook",
                    icon = ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_apps_facebook
                    )?.toBitmap(),
                    isSwitchSelected = selectedAppList.contains("com.facebook.katana"),
                    isIndicationEnabled = selectedAppList.contains("com.facebook.katana") && !appPreferences.enableTunneling,
                    isSwitcherEnabled = isApplicationInstalled(
                        getApplication(),
                        "com.facebook.katana"
                    )
                )

            val twitterInfo =
                InstalledAppModel(
                    packageName = "com.twitter.android",
                    name = "Twitter",
                    icon = ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_apps_twitter
                    )?.toBitmap(),
                    isSwitchSelected = selectedAppList.contains("com.twitter.android"),
                    isIndicationEnabled = selectedAppList.contains("com.twitter.android") && !appPreferences.enableTunneling,
                    isSwitcherEnabled = isApplicationInstalled(
                        getApplication(),
                        "com.twitter.android"
                    )
                )

            listOf<InstalledAppModel>(instagramInfo, facebookInfo, twitterInfo)
        }

        // Rebuilds launched close together can run at once on IO threads. The lock stops their
        // clear and addAll from interleaving and leaving mixed or doubled rows.
        synchronized(fullAppsList) {
            fullAppsList.clear()
            fullAppsList.addAll(installedApps)
        }

        // Uses postValue because this runs on a background thread.
        _installedAppsLD.postValue(installedApps)

    }

    /**
     * Saves the flag and rebuilds the rows so they reflect the saved preferences.
     */
    fun onSwitchChanged(isEnabled: Boolean) {

        // apply() updates the in-memory preferences at once, so the rebuild and the check below
        // already see the new value.
        appPreferences.preferences.edit().putBoolean("isAllAppsEnabled", isEnabled).apply()

        viewModelScope.launch(Dispatchers.IO) {
            makeItemsObjectsAndDisplay()
        }

        // Warns only while the stored connected flag is true; a missing key counts as not
        // connected.
        if (appPreferences.preferences.getBoolean("isNowVpnConnected", false)) {
            val warning = resources.getString(R.string.warning)
            val reconnect = resources.getString(R.string.reconnect_to_apply_settings)
            showDialog(warning, reconnect)
        }

    }

    /**
     * Posts from preferences, so the switch reflects the saved state after every refresh.
     */
    override fun onRefresh() {
        _allAppsEnabledLD.postValue(appPreferences.enableTunneling)
    }

}
