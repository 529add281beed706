/*
 * Loads the launchable installed apps in the background when the model is created, excluding this
 * app itself, and sorts them by label. It marks each app as selected or not from the saved
 * preferences and publishes the list through filteredApps. installedApps is the master list.
 * updateAppState changes one entry and saves the selection again. filterApps publishes copies of
 * the entries that match a case-insensitive label search.
 */
package com.talrono.vpns.viewModel.fragment.setting.appList

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.utils.liveData.MutableLiveValue
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ki.u_2
import preferences.AppPreferences

class AppListViewModel(application: Application, private val appPreferences: AppPreferences) :
    BaseViewModel(application) {

    // Apps shown in the list, after any search filter
    val filteredApps = MutableLiveData<List<InstalledAppModel>>()

    val loadingState = MutableLiveValue<Boolean>()
    val messageEvent = MutableLiveValue<String>()

    /**
     * Filled once in init and then read by updateAppState and filterApps; until the load finishes
     * it is empty, so filtering before then posts an empty list.
     */
    private val installedApps: ArrayList<InstalledAppModel> = ArrayList()

    init {
        viewModelScope.launch {
            showLoading()

            // Package queries and icon loading run on the IO dispatcher, which is why results are
            // published with postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val packageManager = appContext().packageManager
                val installedAppsList = packageManager.getInstalledPackages(0)
                installedApps.clear()
                val selectedApps = appPreferences.getSelectedApps()

                // Process all installed apps
                for (i in installedAppsList.indices) {
                    val applicationInfo = installedAppsList[i]
                    // Keeps only packages that have a launch intent, and skips this app's own
                    // package.
                    if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null &&
                        applicationInfo.packageName != appContext().packageName
                    ) {
                        val packageName = applicationInfo.packageName
                        val label = applicationInfo.applicationInfo.loadLabel(packageManager).toString()
                        val icon = applicationInfo.applicationInfo.loadIcon(packageManager)?.let { u_2.y(it) }
                        val isSelected = selectedApps.contains(applicationInfo.packageName)
                        // In all-apps mode every row is created disabled.
                        val isEnabled = !appPreferences.isAllAppsMode()

                        // Add the app to the list
                        installedApps.add(
                            InstalledAppModel(packageName, label, icon, isSelected, false, isEnabled)
                        )
                    }
                }

                // Sort the list of apps
                installedApps.sortWith(Comparator { app1, app2 -> app1.label.compareTo(app2.label) })
                filteredApps.postValue(installedApps)
            }

            // Runs only after withContext returns, so loading ends after the list has been posted.
            hideLoading()
        }
    }

    fun updateAppState(app: InstalledAppModel, isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            uj.c_2.a.b("${app.packageName} $isChecked")

            // تحديث التطبيقات المختارة
            val selectedApps = appPreferences.getSelectedApps()
            val packageName = app.packageName
            if (isChecked) {
                selectedApps.add(packageName)
            } else {
                selectedApps.remove(packageName)
            }

            // تحديث حالة التطبيق وحفظ الاختيارات
            app.isSelected = isChecked
            app.isEnabled = !appPreferences.isAllAppsMode()
            appPreferences.setSelectedApps(selectedApps)

            // تحديث LiveData مع القائمة المحدثة
            val updatedApps = installedApps.sortedWith(Comparator { a, b ->
                b.isSelected.compareTo(a.isSelected)
            }).map {
                // The toggled entry becomes a new copy in the published list, while the other
                // entries stay shared with installedApps.
                if (it.packageName == packageName) it.copy() else it
            }
            filteredApps.postValue(updatedApps)
        }
        // This check runs right away, without waiting for the coroutine above, and the warning
        // appears on every toggle while the flag is true.
        if (appPreferences.sharedPreferences.getBoolean("isNowVpnConnected", false)) {
            showWarningDialog(
                resourceContext().getString(R.string.warning),
                resourceContext().getString(R.string.reconnect_to_apply_settings)
            )
        }
    }

    // Method to filter the list of apps
    fun filterApps(query: String?) {
        // A null query posts copies of every app in master order. An empty string also matches
        // every app, because contains("") is true.
        if (query != null) {
            val filteredList = ArrayList<InstalledAppModel>()

            for (app in installedApps) {
                // Both sides are lowercased with Locale.ROOT, so the query "ma" matches both
                // "Maps" and "Gmail".
                if (app.label.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(app.copy())
                }
            }

            // Update the filtered apps LiveData
            filteredApps.postValue(filteredList)
        } else {
            // If query is null, return all apps
            filteredApps.postValue(installedApps.map { it.copy() }.toMutableList())
        }
    }
}
