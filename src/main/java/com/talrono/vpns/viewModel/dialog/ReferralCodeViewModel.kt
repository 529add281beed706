/*
 * Backs the referral-code dialog. It shows how many attempts are left, taken from AppPreferences,
 * and submits a code to the account API on the IO dispatcher. On success it sends the code as the
 * "referral_code" result and closes the dialog. A failure with error code 401 uses up one attempt,
 * and every failure body is turned into a message in referralError.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.ReferralPartnerRequest
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ServerError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.BaseViewModel
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class ReferralCodeViewModel(
    application: Application,
    val repository: CachingAccountRepository,
    val preferences: AppPreferences
) : BaseViewModel(application) {
    val referralError = MutableLiveData<String?>()
    val attemptsText = MutableLiveData<String>()

    init {
        updateAttemptsText()
    }

    fun updateAttemptsText() {
        val attemptsTextTemplate = resources
            .getString(R.string.referral_program_code_attempts)
        attemptsText.postValue(String.format(attemptsTextTemplate, preferences.referralCodeAttempts.toString()))
    }

    fun checkReferralCode(referralCode: String) {
        // With no attempts left, nothing is sent to the server: a null code is reported as the
        // result and the dialog closes.
        if (preferences.referralCodeAttempts < 1) {
            val analyticsParams = bundleOf("referral_code" to null)
            postResult(analyticsParams, "referral_code")
            navigateBack()
            return
        }
        showLoading()
        referralError.setValue(null)
        viewModelScope.launch(Dispatchers.IO) {
            val submissionResult = repository.api.checkReferralPartner(
                ReferralPartnerRequest(referralCode))
            when (submissionResult) {
                is NetworkSuccess -> {
                    hideLoading()
                    referralError.postValue(null)
                    val analyticsParams = bundleOf("referral_code" to  referralCode)
                    postResult(analyticsParams, "referral_code")
                    navigateBack()
                }
                is NetworkFailure -> {
                    hideLoading()
                    // A failure without a body returns without posting an error.
                    val error = submissionResult.body ?: return@launch
                    if (error.errorCode == 401) {
                        // The guard keeps the count from going below zero. Example: with 1 attempt
                        // left, a 401 reply leaves 0, so the "none left" string replaces the
                        // count.
                        if (preferences.referralCodeAttempts > 0)
                            preferences.referralCodeAttempts -= 1
                        if (preferences.referralCodeAttempts < 1) {
                            attemptsText.postValue(resources
                                .getString(R.string.referral_program_code_attempts_none_left))
                        }
                        else updateAttemptsText()
                    }
                    // Unknown codes map to ServerError.UNKNOWN. A known code with no server
                    // message shows that entry's localized string; in every other case the
                    // server's own error text is posted, and that text can be null.
                    val dto = ServerError.entries.firstOrNull { it.code == error.errorCode } ?: ServerError.UNKNOWN
                    if(dto != ServerError.UNKNOWN && error.error == null)
                        referralError.postValue(resources.getString(dto.messageRes))
                    else referralError.postValue(error.error)
                }
            }
        }
    }
}
