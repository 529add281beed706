/*
 * Confirms an emailed code for one of three flows: sign-in, registration or password reset. The
 * flow is chosen by navigation arguments read from saved state at construction. detectLogicAndRun
 * writes the entered code and a partner value into the request, calls the matching confirm
 * endpoint in the background, then branches. A reset continues to the new-password screen. Sign-in
 * and registration store the returned session, run post-authorization sync, link the user to the
 * purchases SDK and record role-based traffic limits; registration then logs a sign-up and opens
 * device search, while sign-in goes back.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.app.Application
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.entity.response.ProfileUserResponse
import com.talrono.vpns.core.network.logic.PostAuthorizationSync
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ConfirmCodeType
import com.talrono.vpns.ui.fragment.account.sign.ActionEnterCodeFromEmailFragmentToUpdatePasswordFragment
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ContextHolder
import unnamed.EnterCodeFromEmailFragmentArgs
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class EnterCodeFromEmailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val accountRepository: CachingAccountRepository,
    val appPreferences: AppPreferences,
    val analytics: ContextHolder,
    val profileLogic: PostAuthorizationSync,
) : BaseViewModel(application) {

    /**
     * Set from the UI before detectLogicAndRun and copied into the request as is, so null is sent
     * if nothing was entered.
     */
    var code: String? = null

    /**
     * Built once in init and never reassigned, but its request object is changed on every
     * confirmation attempt.
     */
    val confirmRequest: EnterCodeFromEmailFragmentArgs

    /**
     * Each argument key must be present and hold a non-null value; otherwise construction throws
     * IllegalArgumentException before any field is used.
     */
    init {
        if (!savedStateHandle.contains("confirmCodeRequest")) {
            throw IllegalArgumentException(
                "Required argument \"confirmCodeRequest\" is missing and does not have an android:defaultValue",
            )
        }
        // This checks the class, not the stored value, so it gives the same result on every
        // construction.
        if (!Parcelable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java) &&
            !Serializable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)
        ) {
            throw UnsupportedOperationException(
                ConfirmCodeRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // A key that is present but holds null also fails here.
        val request = savedStateHandle.get<ConfirmCodeRequest>("confirmCodeRequest")
            ?: throw IllegalArgumentException(
                "Argument \"confirmCodeRequest\" is marked as non-null but was passed a null value",
            )
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException(
                "Required argument \"type\" is missing and does not have an android:defaultValue",
            )
        }
        if (!Parcelable::class.java.isAssignableFrom(ConfirmCodeType::class.java) &&
            !Serializable::class.java.isAssignableFrom(ConfirmCodeType::class.java)
        ) {
            throw UnsupportedOperationException(
                ConfirmCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val type = savedStateHandle.get<ConfirmCodeType>("type")
            ?: throw IllegalArgumentException(
                "Argument \"type\" is marked as non-null but was passed a null value",
            )
        confirmRequest = EnterCodeFromEmailFragmentArgs(request, type)
    }

    val messageState = MutableLiveData<Any?>()
    val loadingState = MutableLiveData(false)

    fun detectLogicAndRun(partner: String?) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // The shared request is changed in place, so a retry overwrites the previous code and
            // partner.
            confirmRequest.request.code = code
            confirmRequest.request.partner = partner
            // This when is exhaustive over the three ConfirmCodeType values, so a new value needs
            // its own branch here.
            val networkReply = when (confirmRequest.codeType) {
                ConfirmCodeType.AUTH -> accountRepository.api.confirmAuth(confirmRequest.request)

                ConfirmCodeType.REGISTER -> accountRepository.api.confirmRegister(confirmRequest.request)

                ConfirmCodeType.FORGOT -> accountRepository.api.confirmForgot(confirmRequest.request)
            }

            when (networkReply) {
                is NetworkSuccess -> {
                    // The reset flow stores no session: the same request, now holding the code,
                    // goes to the reset screen, and the rest of the success path is skipped.
                    if (confirmRequest.codeType == ConfirmCodeType.FORGOT) {
                        navigateTo(ActionEnterCodeFromEmailFragmentToUpdatePasswordFragment(confirmRequest.request))
                        hideLoading()
                        return@launch
                    }

                    val response = networkReply.data
                    // Only a ProfileUserResponse body carries a session; any other body skips
                    // storing it but still reaches the navigation below.
                    if (response is ProfileUserResponse) {
                        // The session is stored first, then profileLogic.run is called, and only
                        // then is the purchases SDK linked to the user.
                        appPreferences.saveAuthenticatedSession(
                            response.userModel,
                            response.token,
                            response.refreshToken,
                            response.userModel?.role,
                        )
                        profileLogic.run()

                        val purchases = Purchases.sharedInstance
                        // toString on a nullable id gives the text "null" when the user model or
                        // id is missing, so logIn always receives a string.
                        purchases.logIn(response.userModel?.id.toString())
                        purchases.setEmail(response.userModel?.email)
                        FirebaseInstallations.getInstance().id.addOnSuccessListener { purchases.setFirebaseAppInstanceID(it) }
                        purchases.setPushToken(appPreferences.fcmToken)
                        response.userModel?.role?.let { role ->
                            appPreferences.role = response.userModel?.role
                            // Example: a role with kiloBytes 2048 stores 2048 * 1024 = 2,097,152
                            // bytes; the Long literal makes the product a Long.
                            appPreferences.deviceTotalTrafficCount.writeInPreference(role.kiloBytes * 1024L)
                            // A missing difference is stored as zero.
                            appPreferences.refreshFreeTrafficLeft = role.difference ?: 0L
                        }
                    }

                    // Registration is also logged as a sign-up with method Email before device
                    // search opens; the other flows just go back.
                    if (confirmRequest.codeType == ConfirmCodeType.REGISTER) {
                        analytics.firebaseAnalytics.logEvent(
                            FirebaseAnalytics.Event.SIGN_UP,
                            bundleOf("method" to "Email"),
                        )
                        navigateTo(
                            ActionOnlyNavDirections(R.id.action_confirmCodeFragment_to_searchDeviceFragment),
                        )
                    } else {
                        navigateBackTo()
                    }
                    hideLoading()
                }

                is NetworkFailure -> handleError(networkReply.body to networkReply.error)
            }
        }
    }

}
