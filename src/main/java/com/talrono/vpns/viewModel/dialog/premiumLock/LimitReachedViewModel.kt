/*
 * Chooses the limit dialog's text by auth mode. Authorized users get the limit-reached
 * description. Any other mode gets the register prompt, filled with the guest limit in whole
 * gigabytes. The two flags tell the screen which case applies. openLink hands an intent on through
 * sessionEvent.
 */
package com.talrono.vpns.viewModel.dialog.premiumLock

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.talrono.vpns.R
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.AuthType

import unnamed.BaseViewModel

class LimitReachedViewModel(
    application: Application,
    preferences: AppPreferences
) : BaseViewModel(application) {

    val isGuest = MutableLiveData<Boolean>()
    val isLimitReached = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()

    init {
        // The mode is read once, at creation, so later mode changes do not update these values.
        if (preferences.currentAuthType.value == AuthType.AUTHORIZED_MODE) {
            isGuest.value = false
            isLimitReached.value = true

            val message = resources.getString(R.string.limit_was_reached_description)

            this.message.value = message
        } else {
            isGuest.value = true
            isLimitReached.value = false

            val message = resources.getString(R.string.limit_was_reached_pls_register)
            // The guest limit is stored in bytes under "limitGuest" in the raw preferences. The
            // default is used when that key is absent.
            val limitBytes = preferences.preferences.getLong("limitGuest", 3145728L)
            // Integer division truncates. With the default, 3145728 / 1024 / 1024 gives 3, shown
            // before the R.string.gb suffix.
            val limitGB = limitBytes / 1024 / 1024

            // The number and the R.string.gb suffix are joined with no space between them.
            val m = message.format(limitGB.toString() + resources.getString(R.string.gb))
            this.message.value = m
        }

    }

    /**
     * The support link: the dialog's base starts the intent (sessionEvent) when a handler exists.
     */
    fun openLink(intent: Intent) {
        // Uses postValue, so this may be called from any thread.
        sessionEvent.postValue(intent)
    }

}
