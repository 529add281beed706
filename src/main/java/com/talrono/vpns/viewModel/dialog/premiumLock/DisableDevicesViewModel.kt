package com.talrono.vpns.viewModel.dialog.premiumLock

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talrono.vpns.R
import com.talrono.vpns.core.network.repository.AccountApiRepository
import com.talrono.vpns.core.utils.liveData.MutableLiveValue

import base.BaseViewModel

import item.DeviceItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import observer.SessionObserver
import request.DeleteDevicesRequest
import response.Failure
import response.Success
import storage.AppPreferences
import theme.AppTheme

class DisableDevicesViewModel(
    application: Application,
    private val accountApiRepository: AccountApiRepository,
    private val preferences: AppPreferences,
    theme: AppTheme
) : BaseViewModel(application) {

    private val sessionObserver = SessionObserver(3, this)

    val exitText = MutableLiveValue<SpannableString>()
    val descriptionText = MutableLiveValue<SpannableString>()

    val devices = MutableLiveData<List<DeviceItem>?>()
    val inProgress = MutableLiveData(false)

    val statusText = MutableLiveValue<SpannableString>()

    init {
        // Runs on the cached account before onStart refetches it. It uses postValue, so it is also
        // safe off the main thread.
        loadDevices()

        preferences.account?.let {
            val descBg = resources().getString(R.string.disable_text_description_bg)
            val descEnd = resources().getString(R.string.disable_text_description_end)
            val s = descEnd.format(it.deviceLimit)

            val sps = SpannableStringBuilder()
            sps.append(descBg).apply {
                // Arguments are evaluated left to right, so the start is read before append(s). If
                // descBg has 10 chars and s has 5, bold covers 10..15, only the formatted end.
                setSpan(StyleSpan(Typeface.BOLD), length, append(s).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            descriptionText.value = SpannableString.valueOf(sps)
        }

        val spans = listOf(
            resources().getString(R.string.disable_exit_from_all_bg) to resources().getColor(R.color.satoshi_canary, null),
            resources().getString(R.string.disable_exit_from_all_end) to resources().getColor(R.color.satoshi_spun_pearl, null)
        )

        val sps = SpannableStringBuilder()
        spans.forEach {
            val fontColor = ForegroundColorSpan(it.second)
            // The start is captured before appending, so each colour covers only its own piece.
            val start = sps.length
            sps.append(it.first)
            sps.setSpan(fontColor, start, sps.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        exitText.value = SpannableString.valueOf(sps)

        preferences.sessions.addObserver(sessionObserver)
    }

    override fun onDestroy() {
        preferences.sessions.removeObserver(sessionObserver)
    }

    override fun onStart() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = accountApiRepository.fetchAccount()) {
                is Success -> {
                    preferences.account = result.value.account
                    // Even if this dismisses, the device list is still reloaded from the new
                    // account.
                    closeIfWithinLimit(this@DisableDevicesViewModel)
                    loadDevices()
                }
                is Failure -> showError(Pair(result.body, result.error))
                else -> Unit
            }
        }
    }

    fun loadDevices() {
        preferences.account?.let {
            val accountDevices = it.devices
            // An empty device list closes the dialog. A null list leaves the current items
            // untouched.
            if (accountDevices != null && accountDevices.isEmpty()) {
                dismiss()
            } else if (accountDevices != null) {
                // The current device is left out, so it can never be sent for removal. Every item
                // starts unselected.
                devices.postValue(accountDevices.filter { i -> i.deviceId != preferences.currentDeviceId() }.map { i -> DeviceItem(i, false) })
            }
        }
    }

    fun removeSelectedDevices() {
        // Nothing happens while no list has been loaded. An empty selection still sends a request
        // with no ids.
        devices.value?.let { items ->
            val selected = items.filter { it.selected }
            showProgress()
            viewModelScope.launch(Dispatchers.IO) {
                val ids = selected.map { it.device.id.toString() }.toTypedArray()

                when (val result = accountApiRepository.deleteDevices(DeleteDevicesRequest(ids))) {
                    is Success -> {
                        // The server's limit, count and devices replace the stored ones and are
                        // written back through preferences.account. With no stored account the
                        // result is dropped.
                        preferences.account?.apply {
                            deviceLimit = result.value.deviceLimit
                            deviceCount = result.value.deviceCount
                            devices = result.value.devices
                            preferences.account = this
                        }
                        closeIfWithinLimit(this@DisableDevicesViewModel)

                        loadDevices()
                        // Progress is hidden only on success. The Failure branch calls only
                        // showError.
                        hideProgress()
                    }
                    is Failure -> showError(Pair(result.body, result.error))
                    else -> Unit
                }
            }
        }
    }

    fun onQuestionResult(bundle: Bundle) {
        if (bundle.containsKey("question_result")) {
            // "yes" removes every listed device, selected or not, and dismisses even if still over
            // the limit.
            when (bundle.getString("question_result")) {
                "yes" -> {
                    devices.value?.let { it ->
                        showProgress()
                        viewModelScope.launch(Dispatchers.IO) {
                            val ids = it.map { i -> i.device.id.toString() }.toTypedArray()

                            when (val result = accountApiRepository.deleteDevices(DeleteDevicesRequest(ids))) {
                                is Success -> {
                                    preferences.account?.apply {
                                        deviceLimit = result.value.deviceLimit
                                        deviceCount = result.value.deviceCount
                                        devices = result.value.devices
                                        preferences.account = this
                                    }
                                    closeIfWithinLimit(this@DisableDevicesViewModel)

                                    loadDevices()
                                    hideProgress()
                                    dismiss()
                                }
                                is Failure -> showError(Pair(result.body, result.error))
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        // Closes the dialog once the device count no longer exceeds the limit.
        fun closeIfWithinLimit(model: DisableDevicesViewModel) {
            val account = model.preferences.account
            if (account != null) {
                val total = account.deviceCount ?: 0
                val limit = account.deviceLimit ?: 0

                if (total <= limit) {
                    model.dismiss()
                }
            }
        }

    }

}
