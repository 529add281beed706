/*
 * Drives an email-and-password sign-up screen. The UI writes the typed values and validity flags
 * into public fields. validatePasswords and updateSubmitState turn those flags into a mismatch
 * message and the submit-enabled state. Clicks arrive through the callbacks object, whose handlers
 * are installed at construction. registerEmailPass sends the credentials in the background; a
 * reply marked successful moves on to code confirmation with the same email and password, and any
 * other reply shows its error code.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.AccountRequest
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.enums.ConfirmCodeType
import com.talrono.vpns.ui.fragment.account.sign.CreateAccountFragmentDirections.ActionCreateAccountFragmentToEnterCodeFromEmailFragment
import com.talrono.vpns.viewModel.fragment.base.BaseSocialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CredentialsHelper
import unnamed.AppServiceProvider
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class CreateAccountViewModel(
    application: Application,
    appServiceProvider: AppServiceProvider,
    val callbacks: CredentialsHelper,
) : BaseSocialViewModel(application) {

    val emailError = MutableLiveData<CharSequence?>()
    val passwordError = MutableLiveData<CharSequence?>()
    val repeatPasswordError = MutableLiveData<CharSequence?>()
    val confirmPasswordError = MutableLiveData<CharSequence?>()
    /**
     * Starts false, so the submit control stays disabled until every validity flag below becomes
     * true.
     */
    val submitEnabled = MutableLiveData(false)
    val loadingState = MutableLiveData<Boolean>()

    var email: String = ""
    var password: String = ""
    var repeatPassword: String = ""

    /**
     * These flags are set from outside and only read here, except passwordsMatch, which
     * validatePasswords derives from the other two password flags.
     */
    var emailValid = false
    var passwordValid = false
    var repeatPasswordValid = false
    var passwordsMatch = false

    init {
        val tosText = resources.getString(R.string.create_account_tos_text)
        val highlight = resources.getString(R.string.create_account_tos_highlight)

        emailError.value = appServiceProvider.buildLinkedText(
            tosText,
            highlight,
            { },
        )

        // The handlers are installed once, when the view model is built, so the screen must invoke
        // this same callbacks object; assigning them again elsewhere replaces them.
        callbacks.onPrimaryClick = {
            updateSubmitState()
        }
        callbacks.onSecondaryClick = {
            if (emailValid && passwordValid && repeatPasswordValid && passwordsMatch) {
                registerEmailPass()
            }
        }
    }

    /**
     * Submit is enabled only when all four flags hold, and the value is written only when it
     * changes, so observers do not get a repeat of the same state.
     */
    fun updateSubmitState() {
        val enabled = emailValid && passwordValid && repeatPasswordValid && passwordsMatch
        if (submitEnabled.value != enabled) submitEnabled.value = enabled
    }

    fun registerEmailPass() {
        showLoading()
        // The register call runs on the IO dispatcher, which keeps the network work off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val answer = accountRepository.api.register(
                AccountRequest(
                    email = email,
                    password = password,
                ),
            )) {
                is NetworkSuccess -> {
                    // The reply body is read as an ErrorResponse, and its success flag, rather
                    // than the transport result, picks between navigating on and showing an error.
                    val errorResponse = answer.data as ErrorResponse
                    if (errorResponse.success) {
                        // Email, password and any stored referral code go on to the confirmation
                        // screen with type REGISTER, which completes registration there.
                        navigateTo(
                            ActionCreateAccountFragmentToEnterCodeFromEmailFragment(
                                ConfirmCodeRequest(
                                    email = email,
                                    password = password,
                                    partner = appPreferences.enterWithInviteReferralCode,
                                ),
                                ConfirmCodeType.REGISTER,
                            ),
                        )
                    } else {
                        showErrorCode(errorResponse.errorCode, errorResponse.error.toString())
                    }
                    hideLoading()
                }

                is NetworkFailure -> handleError(answer.body to answer.error)
            }
        }
    }

    /**
     * Example: both fields valid with "abc123" and "abc124" sets the mismatch text and
     * passwordsMatch false. If either field is invalid, the message is left unchanged and
     * passwordsMatch is false.
     */
    fun validatePasswords() {
        passwordsMatch = if (passwordValid && repeatPasswordValid) {
            val match = password == repeatPassword
            if (match) {
                confirmPasswordError.value = null
                true
            } else {
                confirmPasswordError.value = resources
                    .getString(R.string.create_account_repeat_mismatch)
                false
            }
        } else false
        // The submit state is always recomputed here, so it follows the new match result.
        updateSubmitState()
    }
}
