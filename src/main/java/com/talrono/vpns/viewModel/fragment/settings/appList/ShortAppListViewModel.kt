package com.talrono.vpns.viewModel.fragment.settings.appList

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.extension.isApplicationInstalled
import com.talrono.vpns.core.preferences.AppPreferences
import unnamed.SingleLiveEvent
import com.talrono.vpns.viewModel.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zendesk.commonui.UiUtils

/**
 * Builds a fixed three-app list for per-app selection and tracks the all-apps switch stored in
 * AppPreferences.
 */
class ShortAppListViewModel(
    application: Application,
    val appPreferences: AppPreferences
) : BaseViewModel(application) {

    val _allAppsEnabledLD = MutableLiveData<Boolean>()
    val _installedAppsLD = MutableLiveData<List<InstalledAppModel>>()
    val _updateItemLD: SingleLiveEvent<Any> = SingleLiveEvent()

    val fullAppsList = ArrayList<InstalledAppModel>()

    init {
        UiUtils.getViewModelScope(this).launch(Dispatchers.IO) {
            makeItemsObjectsAndDisplay()
        }
    }

    private suspend fun makeItemsObjectsAndDisplay() {


        val installedApps = withContext(Dispatchers.IO) {

            val selectedAppList = appPreferences.getSelectedAppList()
            // Each row is checked if its package is in the saved selection, but editable only when
            // it is selected and all-apps mode is off. For example, selected with all-apps on
            // gives isSelected true and isEnabled false.
            val instagramInfo =
                InstalledAppModel(
                    appId = "com.instagram.android",
                    appName = "Instagram",
                    icon = ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_apps_instagram
                    )?.toBitmap(),
                    isSelected = selectedAppList.contains("com.instagram.android"),
                    isEnabled = selectedAppList.contains("com.instagram.android") && !appPreferences.isAllAppsEnabled(),
                    isInstalled = isApplicationInstalled(
                        getApplication(),
                        "com.instagram.android"
                    )
                )

            val facebookInfo =
                InstalledAppModel(
                    appId = "com.facebook.katana",
                    appName = "Facebook",
                    icon = ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_apps_facebook
                    )?.toBitmap(),
                    isSelected = selectedAppList.contains("com.facebook.katana"),
                    isEnabled = selectedAppList.contains("com.facebook.katana") && !appPreferences.isAllAppsEnabled(),
                    isInstalled = isApplicationInstalled(
                        getApplication(),
                        "com.facebook.katana"
                    )
                )

            val twitterInfo =
                InstalledAppModel(
                    appId = "com.twitter.android",
                    appName = "Twitter",
                    icon = ContextCompat.getDrawable(
                        getApplication(),
                        R.drawable.ic_apps_twitter
                    )?.toBitmap(),
                    isSelected = selectedAppList.contains("com.twitter.android"),
                    isEnabled = selectedAppList.contains("com.twitter.android") && !appPreferences.isAllAppsEnabled(),
                    isInstalled = isApplicationInstalled(
                        getApplication(),
                        "com.twitter.android"
                    )
                )

            // This order is the display order.
            listOf<InstalledAppModel>(instagramInfo, facebookInfo, twitterInfo)
        }

        fullAppsList.addAll(installedApps)

        // postValue, because this runs on an IO thread rather than the main thread.
        _installedAppsLD.postValue(installedApps)

    }

    fun onSwitchChanged(isEnabled: Boolean) {

        // The flag is written before the rebuild is launched, so the rebuild sees the new value.
        // SharedPreferences apply() updates memory at once and writes to disk later.
        appPreferences.preferences.edit().putBoolean("isAllAppsEnabled", isEnabled).apply()

        UiUtils.getViewModelScope(this).launch(Dispatchers.IO) {
            makeItemsObjectsAndDisplay()
        }

        // A connected tunnel keeps its old app rules, so the user is asked to reconnect.
        if (appPreferences.preferences.getBoolean("isNowVpnConnected", false)) {
            val warning = resources.getString(R.string.warning)
            val reconnect = resources.getString(R.string.reconnect_to_apply_settings)
            showInfoView(warning, reconnect)
        }

    }

    override fun viewResumed() {
        // Re-reads the stored switch state on every resume, so the switch matches the saved
        // preference.
        _allAppsEnabledLD.postValue(appPreferences.isAllAppsEnabled())
    }

}
