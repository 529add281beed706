/*
 * Backs an update-required dialog. Init reads the new-version URL and the isAppForce flag from
 * saved state. It marks the dialog dismissible only when the update is not forced, and for forced
 * updates it starts collecting the connection state flow in viewModelScope. Each onRefresh (resume)
 * restarts a polling loop that asks the bootstrapper to check the required update status, and
 * onCleared cancels that loop.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.talrono.vpns.core.network.bootstrap.Bootstrap

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.BaseViewModel
import unnamed.ConnectivityMonitor
import unnamed.ForceUpdateArgs
import androidx.lifecycle.MutableLiveData as LiveDataHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import unnamed.ViewModelFlowCollector

class ForceUpdateViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val appState: ConnectivityMonitor,
    val bootstrapper: Bootstrap
) : BaseViewModel(application) {
    /**
     * Only one polling loop runs at a time, because onRefresh cancels the previous job before it
     * starts a new one.
     */
    var updateJob: Job? = null
    val updateStatus = LiveDataHolder<Any>()
    val isDismissible = MutableLiveData<Boolean>()
    val updateInfo: ForceUpdateArgs

    init {
        if (!savedStateHandle.contains("updateNewVersionUrl")) {
            throw IllegalArgumentException("Required argument \"updateNewVersionUrl\" is missing and does not have an android:defaultValue")
        }
        val updateNewVersionUrl = savedStateHandle.get<String>("updateNewVersionUrl")
            ?: throw IllegalArgumentException("Argument \"updateNewVersionUrl\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("isAppForce")) {
            throw IllegalArgumentException("Required argument \"isAppForce\" is missing and does not have an android:defaultValue")
        }
        val isAppForce = savedStateHandle.get<Boolean>("isAppForce")
            ?: throw IllegalArgumentException("Argument \"isAppForce\" of type boolean does not support null values")
        updateInfo = ForceUpdateArgs(updateNewVersionUrl, isAppForce)
        // postValue is used rather than setValue, so observers receive the value asynchronously on
        // the main thread.
        isDismissible.postValue(!isAppForce)
        if (isAppForce) viewModelScope.launch {
            appState.flow.collect(ViewModelFlowCollector(this@ForceUpdateViewModel, 2.toByte()))
        }
    }

    public override fun onCleared() {
        updateJob?.cancel()
    }

    override fun onRefresh() {
        updateJob?.cancel()
        // Re-check the update status every minute while connected
        if (appState.online) updateJob = viewModelScope.launch {
            // Connectivity is checked again on every pass, so the loop ends at the first pass
            // after the connection drops. It is restarted when onRefresh runs again while
            // connected (a resume, or the network coming back). Example: while connected, one check runs at once and then one every 60000
            // ms.
            do {
                if (appState.online) {
                    bootstrapper.checkRequiredUpdateStatus()
                    delay(60000)
                } else break
            } while (true)
        }
    }
}
