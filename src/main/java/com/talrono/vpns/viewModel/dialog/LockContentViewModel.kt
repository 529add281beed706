/*
 * Builds the lock dialog's device-limit message and watches the session until the dialog closes.
 * The message is filled with the account's count of authorized devices, is made into a link that
 * opens the disable-devices dialog, and is posted to disableText. The SessionObserver watches
 * currentAuthType from creation until onCleared. onSetup leaves the dialog once the stored
 * account's authorized count no longer exceeds its limit.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections

import com.talrono.vpns.R
import com.talrono.vpns.core.preferences.AppPreferences

import unnamed.AppServiceProvider
import unnamed.BaseViewModel
import unnamed.LinkSpan
import unnamed.SessionObserver

class LockContentViewModel(
    application: Application,
    theme: AppServiceProvider,
    private val preferences: AppPreferences,
) : BaseViewModel(application) {
    val disableText: MutableLiveData<SpannableString> = MutableLiveData()
    private val sessionObserver = SessionObserver(2, this)
    init {
        val text = resources.getString(R.string.lock_disable_5)
        // With no stored account, or an account with no count, the format argument is 0.
        val s = text.format(preferences.profileUser?.authDevices ?: 0)

        val sps = SpannableStringBuilder()
        val sp6 = LinkSpan(theme, {
            navigateTo(ActionOnlyNavDirections(R.id.action_lockContentDialogFragment_to_disableDevicesDialogFragment))
        }, 0)
        sps.append(s)
        // The span runs from 0 to the text's length, so a tap anywhere in the message opens the
        // disable-devices dialog.
        sps.setSpan(sp6, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        disableText.postValue(SpannableString.valueOf(sps))
        // Registered here and removed in onCleared; the two must stay paired.
        preferences.currentAuthType.observeForever(sessionObserver)
    }
    override fun onCleared() {
        preferences.currentAuthType.removeObserver(sessionObserver)
    }

    override fun onSetup() {
        val acc = preferences.profileUser
        if (acc != null) {
            // Missing values count as 0. With 3 devices and a limit of 3 the dialog closes, but
            // with 4 it stays open.
            if ((acc.authDevices ?: 0) <= (acc.maxDevices ?: 0)) {
                navigateBack()
            }
        }
    }
}
