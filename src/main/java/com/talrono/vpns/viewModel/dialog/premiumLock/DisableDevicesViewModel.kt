/*
 * Lets the user sign out chosen devices, or all of them, while the stored account is over its
 * device limit. init fills devices from the cached account and builds two styled texts. onSetup
 * then refetches the account on the IO dispatcher, stores it and reloads the list. Both removal
 * paths send device ids to removeUserDevice and write the server's reply back into
 * preferences.profileUser. They then run closeIfWithinLimit and loadDevices, so the dialog closes
 * once the count fits the limit or the account has no devices left. The SessionObserver is
 * registered in init and removed in onCleared.
 */
package com.talrono.vpns.viewModel.dialog.premiumLock

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.DeviceModel
import com.talrono.vpns.core.entity.request.ArrayIdRequest
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppServiceProvider
import unnamed.AskQuestionArgs
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.SessionObserver

class DisableDevicesViewModel(
    application: Application,
    private val accountApiRepository: CachingAccountRepository,
    private val preferences: AppPreferences,
    theme: AppServiceProvider
) : BaseViewModel(application) {

    private val sessionObserver = SessionObserver(3, this)

    val exitText = MutableLiveData<SpannableString>()
    val descriptionText = MutableLiveData<SpannableString>()

    /**
     * Holds null until the first load. It lists every stored device except the one whose
     * fingerprint matches this device, each wrapped unselected in a DeviceModel.
     */
    val devices = MutableLiveData<List<DeviceModel>?>()
    val inProgress = MutableLiveData(false)

    /**
     * The rows to redraw (first, count): the screen flips a row's selection in place and posts
     * this so that the list shows it.
     */
    val statusText = MutableLiveData<Pair<Int, Int>>()

    init {
        // Runs on the cached account before onSetup refetches it. It uses postValue, so it is also
        // safe off the main thread.
        loadDevices()

        preferences.profileUser?.let {
            val descBg = resources.getString(R.string.disable_text_description_bg)
            val descEnd = resources.getString(R.string.disable_text_description_end)
            // Only the ending part is formatted, and the account's maxDevices fills it.
            val s = descEnd.format(it.maxDevices)

            val sps = SpannableStringBuilder()
            sps.append(descBg).apply {
                // Kotlin evaluates the arguments left to right, so length is read before
                // append(s). The bold span therefore starts where descBg ends and stops at the end
                // of the whole text. For example, a 10-character descBg and a 5-character s make
                // the span run from 10 to 15.
                setSpan(StyleSpan(Typeface.BOLD), length, append(s).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Unlike loadDevices, this uses setValue, which LiveData allows only on the main
            // thread.
            descriptionText.value = SpannableString.valueOf(sps)
        }

        // Each pair is one piece of text and the color it is drawn in.
        val spans = listOf(
            resources.getString(R.string.disable_exit_from_all_bg) to resources.getColor(R.color.satoshi_canary, null),
            resources.getString(R.string.disable_exit_from_all_end) to resources.getColor(R.color.satoshi_spun_pearl, null)
        )

        val sps = SpannableStringBuilder()
        spans.forEach {
            val fontColor = ForegroundColorSpan(it.second)
            // start is read before the append, so each color covers only its own piece. Pieces of
            // 4 and 6 characters get spans 0..4 and 4..10.
            val start = sps.length
            sps.append(it.first)
            sps.setSpan(fontColor, start, sps.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        exitText.value = SpannableString.valueOf(sps)

        preferences.currentAuthType.observeForever(sessionObserver)
    }

    override fun onCleared() {
        preferences.currentAuthType.removeObserver(sessionObserver)
    }

    override fun onSetup() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any result other than success or failure is ignored.
            when (val result = accountApiRepository.getUserCached(true)) {
                is NetworkSuccess -> {
                    // The fetched account is stored first, so that the limit check and the list
                    // reload read the fresh values.
                    preferences.profileUser = result.data.userModel
                    closeIfWithinLimit(this@DisableDevicesViewModel)
                    loadDevices()
                }
                is NetworkFailure -> handleError(Pair(result.body, result.error))
                else -> Unit
            }
        }
    }

    fun loadDevices() {
        preferences.profileUser?.let {
            val accountDevices = it.devices
            // The empty check runs before this device is filtered out. An account holding only
            // this device posts an empty list and does not close. A null device list leaves
            // devices unchanged.
            if (accountDevices != null && accountDevices.isEmpty()) {
                navigateBack()
            } else if (accountDevices != null) {
                devices.postValue(accountDevices.filter { i -> i.fingerprint != preferences.fingerprint }.map { i -> DeviceModel(i, false) })
            }
        }
    }

    fun removeSelectedDevices() {
        // Nothing happens when no list has been loaded.
        devices.value?.let { items ->
            val selected = items.filter { it.isSelected }
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                // Each chosen device is identified to the server by its id as a string.
                val ids = selected.map { it.device.id.toString() }.toTypedArray()

                when (val result = accountApiRepository.removeUserDevice(ArrayIdRequest(ids))) {
                    is NetworkSuccess -> {
                        // The server's limit, count and devices replace the stored ones and are
                        // written back through preferences.profileUser. With no stored account the
                        // result is dropped.
                        preferences.profileUser?.apply {
                            // These fields are changed on the stored object and then assigned
                            // back, so the preferences setter receives the updated account.
                            maxDevices = result.data.maxDevices
                            authDevices = result.data.authDevices
                            devices = result.data.devices
                            preferences.profileUser = this
                        }
                        closeIfWithinLimit(this@DisableDevicesViewModel)

                        loadDevices()
                        // Progress is hidden only on success. The Failure branch calls only
                        // handleError.
                        hideLoading()
                    }
                    is NetworkFailure -> handleError(Pair(result.body, result.error))
                    else -> Unit
                }
            }
        }
    }

    /**
     * The remove-all confirmation: the ask-question dialog with this question; its answer comes
     * back as the "question" result (onQuestionResult).
     */
    fun showDialog(question: AskQuestionArgs) {
        // Sends the four question fields as navigation arguments under these keys.
        navigateTo(object : NavDirections {
            override val actionId: Int = R.id.action_disableDevicesDialogFragment_to_askQuestionDialog
            override val arguments: Bundle = bundleOf(
                "questionText" to question.questionText,
                "yesButton" to question.yesButton,
                "noButton" to question.noButton,
                "identification" to question.identification,
            )
        })
    }

    fun onQuestionResult(bundle: Bundle) {
        // Only an answer of "yes" acts. A missing key or any other answer does nothing.
        if (bundle.containsKey("question_result")) {
            when (bundle.getString("question_result")) {
                "yes" -> {
                    devices.value?.let { it ->
                        showLoading()
                        viewModelScope.launch(Dispatchers.IO) {
                            // Every listed device is sent, whether or not it is selected. The list
                            // already leaves out this device, so this device stays signed in.
                            val ids = it.map { i -> i.device.id.toString() }.toTypedArray()

                            when (val result = accountApiRepository.removeUserDevice(ArrayIdRequest(ids))) {
                                is NetworkSuccess -> {
                                    preferences.profileUser?.apply {
                                        maxDevices = result.data.maxDevices
                                        authDevices = result.data.authDevices
                                        devices = result.data.devices
                                        preferences.profileUser = this
                                    }
                                    closeIfWithinLimit(this@DisableDevicesViewModel)

                                    loadDevices()
                                    hideLoading()
                                    // On success the dialog closes here even when the count still
                                    // exceeds the limit.
                                    navigateBack()
                                }
                                is NetworkFailure -> handleError(Pair(result.body, result.error))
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
            val account = model.preferences.profileUser
            if (account != null) {
                // A missing count or limit counts as 0. With 2 devices and a limit of 1 the dialog
                // stays open; after one removal, 1 device against a limit of 1 closes it.
                val total = account.authDevices ?: 0
                val limit = account.maxDevices ?: 0

                if (total <= limit) {
                    model.navigateBack()
                }
            }
        }

    }

}
