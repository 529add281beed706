package com.talrono.vpns.viewModel.dialog

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

import com.talrono.vpns.R
import com.talrono.vpns.core.utils.liveData.MutableLiveValue

import base.BaseViewModel

import navigation.NavAction
import observer.SessionObserver
import span.ClickableTextSpan
import storage.AppPreferences
import theme.AppTheme

class LockContentViewModel(
    application: Application,
    theme: AppTheme,
    private val preferences: AppPreferences,
) : BaseViewModel(application) {
    val disableText: MutableLiveValue<SpannableString> = MutableLiveValue()
    private val sessionObserver = SessionObserver(2, this)
    init {
        val text = resources().getString(R.string.lock_disable_5)
        // With no stored account the text is formatted with a device count of 0.
        val s = text.format(preferences.account?.deviceCount ?: 0)

        val sps = SpannableStringBuilder()
        val sp6 = ClickableTextSpan(theme, {
            navigate(NavAction(R.id.action_lockContentDialogFragment_to_disableDevicesDialogFragment))
        }, 0)
        sps.append(s)
        // The whole formatted string is one clickable span that opens the device-disabling dialog.
        sps.setSpan(sp6, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        disableText.postValue(SpannableString.valueOf(sps))
        // Registered here and removed in onDestroy; the two must stay paired.
        preferences.sessions.addObserver(sessionObserver)
    }
    override fun onDestroy() {
        preferences.sessions.removeObserver(sessionObserver)
    }

    override fun onStart() {
        val acc = preferences.account
        if (acc != null) {
            // A null count or limit counts as 0. Without an account the dialog stays open.
            if ((acc.deviceCount ?: 0) <= (acc.deviceLimit ?: 0)) {
                dismiss()
            }
        }
    }
}
