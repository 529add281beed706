/*
 * Finishes a confirm-code flow by setting a new password. init requires a ConfirmCodeRequest
 * navigation argument in the SavedStateHandle. The form updates the password strings and flags,
 * updateSubmitEnabled gates the button, and onConfirmButtonClick sends the request with the new
 * password on an IO coroutine. On success it stores the session, runs postAuthorizationSync,
 * identifies the user to Purchases, stores the role's traffic figures and goes back. On failure it
 * passes the body and error to handleError.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.network.logic.PostAuthorizationSync
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ConfirmCodeHolder
import unnamed.FormField
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class UpdatePasswordViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,

    private val accountRepository: CachingAccountRepository,
    private val preferences: AppPreferences,
    private val postAuthorizationSync: PostAuthorizationSync,
) : BaseViewModel(application) {
    val errorEvent = MutableLiveData<Any?>()
    val successEvent = MutableLiveData<Any?>()
    val submitEnabled = MutableLiveData<Boolean>(false)

    val confirmCodeHolder: ConfirmCodeHolder

    init {
        // Reads and validates the navigation argument
        if (!savedStateHandle.contains("confirmCodeRequest")) {
            throw IllegalArgumentException(
                    "Required argument \"confirmCodeRequest\" is missing and does not have an android:defaultValue"
            )
        }
        // Inspects the class rather than the value, so for a given ConfirmCodeRequest class it
        // always passes or always fails.
        if (!Parcelable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java) &&
                !Serializable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
            throw UnsupportedOperationException(
                    ConfirmCodeRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val request = savedStateHandle.get<ConfirmCodeRequest>("confirmCodeRequest")
                ?: throw IllegalArgumentException(
                        "Argument \"confirmCodeRequest\" is marked as non-null but was passed a null value"
                )
        // The holder keeps the single request instance that onConfirmButtonClick changes and
        // sends.
        confirmCodeHolder = ConfirmCodeHolder(request)
    }

    var newPassword: String = ""
    var confirmPassword: String = ""
    var passwordFilled: Boolean = false
    var passwordMatch: Boolean = false

    val textWatcher = FormField(3)

    /**
     * Both flags must be true; a filled but mismatched password gives false. The write happens
     * only on change and must run on the main thread.
     */
    fun updateSubmitEnabled() {
        val enabled = (passwordFilled && passwordMatch)
        if (submitEnabled.value != enabled) {
            submitEnabled.value = enabled
        }
    }

    fun onConfirmButtonClick() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Writes into the held request before each send, so every attempt carries the current
            // newPassword.
            confirmCodeHolder.request.password = newPassword
            when (val result = accountRepository.api.confirmCode(confirmCodeHolder.request)) {
                is NetworkSuccess -> {
                    val response = result.data
                    val user = response.userModel
                    // The role comes from the user here, so a null user gives a null role and the
                    // traffic block below is skipped.
                    preferences.saveAuthenticatedSession(user, response.token, response.refreshToken, user?.role)

                    postAuthorizationSync.run()

                    with(Purchases.sharedInstance) {
                        logIn(user?.id.toString())
                        setEmail(user?.email)
                        FirebaseInstallations.getInstance().id.addOnSuccessListener { setFirebaseAppInstanceID(it) }
                        setPushToken(preferences.fcmToken)
                    }

                    user?.role?.let {
                        preferences.role = user?.role
                        // The value is multiplied by 1024, so 2 kiloBytes stores 2048. A null
                        // difference stores 0.
                        preferences.deviceTotalTrafficCount.writeInPreference(it.kiloBytes * 1024L)
                        preferences.refreshFreeTrafficLeft = it.difference ?: 0L
                    }
                    navigateBackTo()
                }
                is NetworkFailure -> handleError(Pair(result.body, result.error))
            }
        }
    }
}
