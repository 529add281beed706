/*
 * Shows the account's other signed-in devices and a summary of the current one, all taken from the
 * profile cached in AppPreferences. loadDevices and updateSummary both read
 * preferences.profileUser, so they show whatever profile was stored last, and init runs each once.
 * Terminating devices needs selectedDevices to be set before onQuestionResult gets a "terminate"
 * answer. The ids go to the repository, then sessionRefresher.runInTransaction runs and the user is fetched
 * again to replace the stored profile, after which both methods run again. Any other answer clears
 * the selection.
 */
package com.talrono.vpns.viewModel.fragment.account.devices

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.DeviceModel
import com.talrono.vpns.core.entity.request.ArrayIdRequest
import com.talrono.vpns.core.entity.response.Device
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.ResourceProvider
import unnamed.RoomTransactionHelper
import unnamed.SummaryNavigation

class DevicesViewModel(
    application: Application,
    private val preferences: AppPreferences,
    private val dispatcher: ResourceProvider,
    private val repository: CachingAccountRepository,
    private val sessionRefresher: RoomTransactionHelper
) : BaseViewModel(application) {

    /**
     * Holds every device except the current one, and each entry starts unselected.
     */
    val devicesLiveData = MutableLiveData<List<DeviceModel>>()
    val summaryText = MutableLiveData<String>()
    /**
     * Holds, in order, the current device's name, its model and its last-active date formatted as
     * yyyy-MM-dd.
     */
    val deviceInfo = MutableLiveData<Triple<String, String, String>>()
    val hasMultipleDevices = MutableLiveData<Boolean>()
    /**
     * Set from outside before confirmation and read only by the "terminate" branch of
     * onQuestionResult.
     */
    var selectedDevices: List<Device>? = null

    init {
        updateSummary()
        loadDevices()
    }

    fun loadDevices() {
        // Matching against the stored fingerprint drops the current device. If the profile or its
        // devices list is null, nothing is posted and the previous list stays.
        preferences.profileUser?.devices?.filter {
            it.fingerprint != preferences.fingerprint
        }?.let { list ->
            devicesLiveData.postValue(list.map { device ->
                DeviceModel(
                    device = device,
                    isSelected = false
                )
            })
        }
    }

    fun onQuestionResult(bundle: Bundle) {
        // A bundle without this key is ignored completely, so the current selection is kept.
        if (bundle.containsKey("question_result")) {
            when (bundle.getString("question_result")) {
                "terminate" -> {
                    selectedDevices?.let { devices ->
                        val ids = devices.map { it.id.toString() }.toTypedArray()

                        showLoading()
                        viewModelScope.launch(Dispatchers.IO) {
                            repository.removeUserDevice(ArrayIdRequest(ids)).let { device ->
                                when (device) {
                                    is NetworkSuccess -> {
                                        viewModelScope.launch(Dispatchers.IO) {
                                            sessionRefresher.runInTransaction()
                                            repository.getUserCached(true).let { user ->
                                                when (user) {
                                                    is NetworkSuccess -> {
                                                        // The stored profile is replaced first because
                                                        // loadDevices and updateSummary read preferences,
                                                        // not this response.
                                                        preferences.profileUser = user.data.userModel
                                                        preferences.role = user.data.userModel?.role
                                                        loadDevices()
                                                        updateSummary()
                                                        hideLoading()
                                                    }
                                                    is NetworkFailure -> handleError(user.body to user.error)
                                                }
                                            }
                                        }
                                    }
                                    is NetworkFailure -> handleError(device.body to device.error)
                                }
                            }
                        }
                    }
                }

                else -> {
                    selectedDevices = null
                }
            }
        }
    }

    /**
     * A row's logout tap: that device is the one to remove, once the ask-exit dialog answers
     * "terminate" (onQuestionResult).
     */
    fun onDeviceLogout(device: Device) {
        selectedDevices = listOf(device)
        navigateTo(SummaryNavigation(device.userDeviceModel.toString()))
    }

    /**
     * Sign out the other devices: the dialog names every listed device, and all devices but this
     * one are to be removed.
     */
    fun onSignOutClick() {
        devicesLiveData.value?.let { list ->
            navigateTo(SummaryNavigation(list.joinToString(", ") { it.device.userDeviceModel.toString() }))
        }
        selectedDevices = preferences.profileUser?.devices?.filter { it.fingerprint != preferences.fingerprint }
    }

    fun onPurchaseClick() {
        navigateTo(ActionOnlyNavDirections(R.id.action_global_upgradeFragment))
    }

    fun updateSummary() {
        // The first argument is the authorized count. The second is limitDevices, falling back to
        // maxDevices and then 0. For example, authDevices 2, limitDevices null and maxDevices 5
        // give "2" and "5".
        summaryText.postValue(String.format(
            getApplication<Application>().getString(R.string.pluralisedDevicesConnected),
            (preferences.profileUser?.authDevices ?: 0).toString(),
            ((preferences.profileUser?.limitDevices ?: preferences.profileUser?.maxDevices) ?: 0).toString()
        ))

        val device = preferences.profileUser?.devices?.firstOrNull {
            it.fingerprint == preferences.fingerprint
        }
        // If the current device isn't found or has no lastActiveTime, the current time is used, so
        // today's date is shown. lastActiveTime is passed to Date as milliseconds.
        val date = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).format(Date(device?.lastActiveTime ?: System.currentTimeMillis()))
        deviceInfo.postValue(Triple(
            device?.userDeviceName.orEmpty(),
            device?.userDeviceModel.orEmpty(),
            date
        ))
        // True only when more than one device is authorized. A missing count counts as 0.
        hasMultipleDevices.postValue((preferences.profileUser?.authDevices ?: 0) > 1)
    }
}
