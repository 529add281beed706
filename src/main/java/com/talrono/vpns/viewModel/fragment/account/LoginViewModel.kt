/*
 * Drives an email and password sign-in screen. The fragment writes email, password and the two
 * validity flags, calls updateSubmitEnabled to gate the button, and then calls authEmailPass,
 * which logs in on an IO coroutine. A two-factor response moves to the code-entry screen and
 * carries the credentials with it. Any other success saves the session, runs the sync, identifies
 * the user to Purchases, stores traffic figures, and then either shows a notice or goes back. The
 * shared CallbackHolder slots are claimed in init and released in onCleared.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.AccountRequest
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.google.firebase.installations.FirebaseInstallations
import com.talrono.vpns.ui.fragment.account.sign.LoginFragmentDirections.ActionLoginFragmentToEnterCodeFromEmailFragment
import com.talrono.vpns.viewModel.fragment.base.BaseSocialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppServiceProvider
import unnamed.CredentialsHelper
import unnamed.LinkClickCallback
import unnamed.LoginCallback
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class LoginViewModel(
    application: Application,
    appServiceProvider: AppServiceProvider,
    private val callbackHolder: CredentialsHelper,
) : BaseSocialViewModel(application) {
    /**
     * Holds the terms-of-service text with its link attached, set once in init.
     */
    val validationResult = MutableLiveData<CharSequence?>()
    val loadingState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val submitEnabled = MutableLiveData(false)

    var email: String = ""
    var password: String = ""
    var emailValid: Boolean = false
    var passwordValid: Boolean = false
    val navigationEvent = MutableLiveData<Any?>()

    init {
        val message = resources.getString(R.string.social_signauth_terms_of_service)
        val link = resources.getString(R.string.terms_of_use_url)
        validationResult.value = appServiceProvider
                .buildLinkedText(message, link, LinkClickCallback(this, 0))

        // The holder is shared, so both slots point at this instance until onCleared empties them.
        // The two callbacks differ only by the integer given to LoginCallback.
        callbackHolder.errorCallback = LoginCallback(this, 1)
        callbackHolder.successCallback = LoginCallback(this, 2)
    }

    /**
     * Emptying both slots stops the holder from reaching this view model after it is cleared.
     */
    override fun onCleared() {
        callbackHolder.successCallback = null
        callbackHolder.errorCallback = null
    }

    fun authEmailPass() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Built inside the coroutine, so it uses the email and password as they are when the
            // coroutine runs.
            val request = AccountRequest(email, password)
            when (val result = accountRepository.api.login(request)) {
                is NetworkSuccess -> {
                    val response = result.data

                    // Returns early without saving a session. The code screen gets the same email
                    // and password so it can finish the sign-in (the action's type is AUTH).
                    if (response.twoFactorAuth) {
                        navigateTo(ActionLoginFragmentToEnterCodeFromEmailFragment(ConfirmCodeRequest(email, password)))
                        hideLoading()
                        return@launch
                    } else {
                        appPreferences.saveAuthenticatedSession(
                                response.userModel,
                                response.token,
                                response.refreshToken,
                                response.effectiveRole
                        )
                        postAuthorizationSync.run()

                        with(Purchases.sharedInstance) {
                            logIn(response.userModel?.id.toString())
                            setEmail(response.userModel?.email)
                            FirebaseInstallations.getInstance().id.addOnSuccessListener { setFirebaseAppInstanceID(it) }
                            setPushToken(appPreferences.fcmToken)
                        }

                        response.effectiveRole?.let {
                            appPreferences.role = response.effectiveRole
                            // The value is multiplied by 1024, so 500 kiloBytes stores 512000. A
                            // null difference stores 0.
                            appPreferences.deviceTotalTrafficCount.writeInPreference(it.kiloBytes * 1024L)
                            appPreferences.refreshFreeTrafficLeft = it.difference ?: 0L
                        }
                        val premiumOnDevice = response.userModel?.premiumOnDevice
                        // A non-null premiumOnDevice fills the string's placeholder and shows an
                        // attention dialog instead of going back.
                        if (premiumOnDevice != null) {
                            val text = resources.getString(R.string.device_code_title_premium_on_other_device)
                                    .format(premiumOnDevice)
                            showDialog(resources.getString(R.string.dialog_title_attention), text)
                        } else {
                            navigateBackTo()
                        }
                        hideLoading()
                    }
                }
                is NetworkFailure -> handleError(Pair(result.body, result.error))
            }
        }
    }

    /**
     * Writes only when the value changes, so observers are not notified again with the same value.
     * For example, a valid email with an invalid password gives false. LiveData's value setter
     * must run on the main thread.
     */
    fun updateSubmitEnabled() {
        val enabled = emailValid && passwordValid
        if (submitEnabled.value != enabled) {
            submitEnabled.value = enabled
        }
    }
}
