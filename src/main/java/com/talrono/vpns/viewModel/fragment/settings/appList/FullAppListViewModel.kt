/*
 * Builds the list of launchable installed apps for the split-tunnel app selection screen and keeps
 * each app's switch state in step with the saved selection. On creation an IO coroutine loads the
 * apps between showLoading and hideLoading. It stores the full list in installedApps, publishes it
 * through filteredApps, and on first use posts a two-step coach mark. onAppStateChange saves a
 * toggled package and rewrites both lists, so a later search still shows the new state. filterApps
 * derives filteredApps from installedApps by a case-insensitive name match.
 */
package com.talrono.vpns.viewModel.fragment.settings.appList

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.CoachMarkAction
import com.talrono.vpns.core.entity.model.CoachMarkProgress
import com.talrono.vpns.core.entity.model.CoachMarkSpec
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AppPackageLists
import unnamed.AppServiceProvider
import unnamed.BaseViewModel
import unnamed.SingleLiveEvent

/**
 * textFormatter is only used to build the coach mark description with its accent text highlighted.
 */
class FullAppListViewModel(
    application: Application,
    val appPreferences: AppPreferences,
    private val textFormatter: AppServiceProvider,
) : BaseViewModel(application) {

    /**
     * Holds the rows on screen, which after filterApps may be a subset of installedApps.
     */
    val filteredApps = MutableLiveData<List<InstalledAppModel>>()
    /**
     * Single-shot event, so the coach mark is delivered once rather than replayed to every new
     * observer.
     */
    val coachMarkEvents = SingleLiveEvent<CoachMarkSpec>()
    val appListState = MutableLiveData<AppListState?>()

    /**
     * Written from IO coroutines and read by filterApps on the caller's thread, so every thread
     * must see the latest list.
     */
    @Volatile
    var installedApps: List<InstalledAppModel> = emptyList()

    private val selectionMutex = Mutex()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()

            // Loading finishes before hideLoading and before the coach mark is posted, so the hint
            // appears over a filled list.
            installedAppsAndSystemApps()

            hideLoading()

            // Only the Skip callback clears this flag. Next does nothing here, so after Next the
            // flag stays true and the hint is built again the next time this view model is
            // created.
            if (appPreferences.isTunnelSplitFirstTime) {
                val title = resources.getString(R.string.split_full_hint_title)
                val description = resources.getString(R.string.split_full_hint_desc)
                val accentText = resources.getString(R.string.split_full_hint_desc_accent)

                val formattedDescription = textFormatter.buildColoredText(description, accentText)

                val nextAction = CoachMarkAction(
                    text = resources.getString(R.string.next),
                    onClick = {},
                )

                val skipAction = CoachMarkAction(
                    text = resources.getString(R.string.skip),
                    onClick = {
                        appPreferences.isTunnelSplitFirstTime = false
                    },
                )

                // Step 1 of 2 with a progress indicator, offering Next as the primary action and
                // Skip as the secondary one.
                coachMarkEvents.postValue(
                    CoachMarkSpec(
                        title = title,
                        description = formattedDescription,
                        primaryAction = nextAction,
                        secondaryAction = skipAction,
                        progress = CoachMarkProgress(stepIndex = 1, stepsCount = 2),
                    )
                )
            }
        }
    }

    // Collects launchable apps (except this one) with their selection state
    private suspend fun installedAppsAndSystemApps() = withContext(Dispatchers.IO) {
        // The manager is taken from the Application, not an Activity, so it does not depend on any
        // screen's lifetime.
        val packageManager = getApplication<Application>().packageManager

        val mainIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // From API 33 the query takes ResolveInfoFlags. Older releases take an int. Both pass no
        // extra flags.
        val launchableApps: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                mainIntent,
                PackageManager.ResolveInfoFlags.of(0L),
            )
        } else {
            packageManager.queryIntentActivities(mainIntent, 0)
        }

        // A hash set makes the per-app membership test below constant time.
        val selectedPackages = appPreferences.selectedAppList.toHashSet()
        val isSplitTunnelEnabled = appPreferences.isSplitTunnelEnabled.value as Boolean
        val isVpnConnected = appPreferences.isNowVpnConnected

        val models = launchableApps
            .mapNotNull { resolveInfo ->
                if (packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName) == null) {
                    return@mapNotNull null
                }

                // This app is left out, so it can never be added to its own tunnel selection.
                if (resolveInfo.activityInfo.packageName == getApplication<Application>().packageName) {
                    return@mapNotNull null
                }

                val isRussianPackage = AppPackageLists.russianPackages.contains(resolveInfo.activityInfo.packageName)
                // A package must be saved and not in AppPackageLists.russianPackages. A saved
                // package that is in that list still shows as unselected.
                val isSelected = selectedPackages.contains(resolveInfo.activityInfo.packageName) && !isRussianPackage
                val appMetadata = resolveInfo.activityInfo.applicationInfo

                // Indication is on only for selected apps while split tunnelling is enabled. The
                // switch is flagged unselectable when split tunnelling is enabled and the VPN is
                // disconnected. Listed packages never get either flag.
                InstalledAppModel(
                    packageName = resolveInfo.activityInfo.packageName,
                    name = appMetadata?.loadLabel(packageManager).toString(),
                    icon = appMetadata?.loadIcon(packageManager)?.toBitmap(),
                    isSwitchSelected = isSelected,
                    isIndicationEnabled = !isRussianPackage && isSplitTunnelEnabled && isSelected,
                    isSwitcherEnabled = !isRussianPackage && !isVpnConnected && isSplitTunnelEnabled,
                )
            }
            .sortedBy { it.name }

        // The full list is stored before posting, so filterApps never works from a list older than
        // the one on screen.
        installedApps = models
        filteredApps.postValue(models)
    }

    fun onAppStateChange(appState: InstalledAppModel, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Packages in AppPackageLists.russianPackages are ignored: nothing is saved, nothing
            // in the UI changes and no warning is shown.
            selectionMutex.withLock {
                if (!AppPackageLists.russianPackages.contains(appState.packageName)) {
                    Timber.d("${appState.packageName} $state")

                    val selectedApps = appPreferences.selectedAppList.toHashSet()

                    if (!AppPackageLists.russianPackages.contains(appState.packageName)) {
                        if (state) {
                            selectedApps.add(appState.packageName)
                        } else {
                            selectedApps.remove(appState.packageName)
                        }
                    }

                    val isSplitTunnelEnabled = appPreferences.isSplitTunnelEnabled.value as Boolean
                    // The whole updated set is saved, replacing the stored selection.
                    appPreferences.selectedAppList = selectedApps

                    // Starts from the visible rows, which may be a search result, and replaces only
                    // the toggled package with a copy.
                    val updatedFiltered = filteredApps.value.orEmpty().map { app ->
                        if (app.packageName == appState.packageName) {
                            app.copy(
                                isSwitchSelected = state,
                                isIndicationEnabled = if (isSplitTunnelEnabled) state else false,
                            )
                        } else {
                            app
                        }
                    }

                    val finalProcessedList = updatedFiltered.toMutableList().also { list ->
                        if (isSplitTunnelEnabled) {
                            // When split tunnelling is on, every row's indication is reset to match
                            // its switch by assigning to the row objects in place.
                            list.forEach { it.isIndicationEnabled = it.isSwitchSelected }
                        }
                        if (list.size > 1) list.sortBy { it.name }
                    }

                    withContext(Dispatchers.Main) { filteredApps.value = finalProcessedList.toList() }

                    // The same change goes into installedApps, so clearing the search with
                    // filterApps(null) shows the new state.
                    val updatedInstalled = installedApps.map { app ->
                        if (app.packageName == appState.packageName) {
                            app.copy(
                                isSwitchSelected = state,
                                isIndicationEnabled = if (isSplitTunnelEnabled) state else false,
                            )
                        } else {
                            app
                        }
                    }

                    installedApps = if (isSplitTunnelEnabled) {
                        updatedInstalled.map {
                            it.copy(isIndicationEnabled = it.isSwitchSelected)
                        }.sortedBy { it.name }
                    } else {
                        updatedInstalled.sortedBy { it.name }
                    }

                    // A selection change made while the VPN is connected triggers a warning dialog.
                    if (appPreferences.isNowVpnConnected) {
                        val title = resources.getString(R.string.warning)
                        val message = resources.getString(R.string.app_selection_warn)
                        showDialog(title, message)
                    }
                }
            }
        }
    }

    /**
     * A null query restores the full list. Each row is copied so that in-place edits to
     * filteredApps rows never reach installedApps.
     */
    fun filterApps(query: String?) {
        if (query == null) {
            filteredApps.postValue(installedApps.map { it.copy() })
            return
        }
        // Both sides are lowercased, so the query "NOT" matches a name like "Sticky Notes". An
        // empty query matches every app.
        val lowerCaseQuery = query.lowercase()

        val filtered = installedApps.filterTo(mutableListOf()) { app ->
            app.name.lowercase().contains(lowerCaseQuery)
        }.map { it.copy() }

        filteredApps.postValue(filtered)
    }
}
