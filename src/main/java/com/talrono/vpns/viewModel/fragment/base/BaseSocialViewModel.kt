/*
 * Signs a user in with a social provider token and applies the result across the app.
 * authViaSocialService posts the token, the service's index and any stored referral code to the
 * account API on the IO dispatcher. On success it saves the returned profile, tokens and traffic
 * data into AppPreferences, identifies the user to the Purchases SDK, and then navigates.
 * onGoogleSingClick builds a Google sign-in intent and hands it to observers through
 * _launchGoogleSignLD. Both injected fields must be set before authViaSocialService runs, or the
 * lateinit access throws.
 */
package com.talrono.vpns.viewModel.fragment.base

import android.app.Application
import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.talrono.vpns.core.network.repository.AccountApiRepository
import com.talrono.vpns.core.preferences.AppPreferences
import unnamed.SingleLiveEvent
import com.talrono.vpns.enums.SocialService
import unnamed.BaseViewModel

import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.UserSocialServiceRequest
import com.talrono.vpns.core.network.core.NetworkResponse
import com.talrono.vpns.ui.fragment.account.sign.LoginFragmentDirections

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseSocialViewModel(app: Application) : BaseViewModel(app) {
    @Inject
    lateinit var accountApiRepository: AccountApiRepository
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Single-shot event carrying the Google sign-in intent, so an observer receives each posted
     * intent once.
     */
    val _launchGoogleSignLD = SingleLiveEvent<Intent?>()

    fun authViaSocialService(token: String, service: SocialService) {
        // Loading is shown before the coroutine starts and is hidden only at the end of the
        // success branch, after navigation.
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Null when no referral code was stored; it is sent to the server as null in that
            // case.
            val referralCode =
                appPreferences.preferences.getString("enter_referral_code", null)

            val updateUserSocialServiceResponse = accountApiRepository.postSocialService(
                UserSocialServiceRequest(token, service.index, referralCode)
            )

            when (updateUserSocialServiceResponse) {
                is NetworkResponse.Success -> {
                    val profileUserResponse = updateUserSocialServiceResponse.body
                    appPreferences.setProfileUser(profileUserResponse.userModel)
                    appPreferences.setJwtAccessToken(token)
                    appPreferences.setJwtRefreshToken(profileUserResponse.refreshToken)
                    appPreferences.setTrafficInformation(profileUserResponse.trafficInformation)
                    // With no userModel the safe call yields null, and toString() turns that into
                    // the text "null", which is then passed to logIn.
                    Purchases.sharedInstance.logIn(profileUserResponse.userModel?.id.toString())
                    Purchases.sharedInstance.setEmail(profileUserResponse.userModel?.email)
                    // The installation ID arrives asynchronously, so Purchases may receive it
                    // after this coroutine has already navigated away.
                    FirebaseInstallations.getInstance().id.addOnSuccessListener { Purchases.sharedInstance.setFirebaseAppInstanceID(it) }
                    Purchases.sharedInstance.setPushToken(appPreferences.fcmToken)

                    profileUserResponse.trafficInformation?.let {
                        appPreferences.setTrafficInformation(profileUserResponse.trafficInformation)
                        // Kilobytes are converted to bytes before storing, so a reported 2 is
                        // written as 2048.
                        appPreferences.deviceTotalTrafficCount.writeInPreference(it.kiloBytes.times(1024))
                        // A missing difference is stored as 0.
                        appPreferences.setRefreshFreeTrafficLeft(it.difference ?: 0)
                    }

                    // Exactly one navigation happens: the info dialog when the user has premium on
                    // another device, otherwise a plain return.
                    var showInfoDialog = false
                    if (profileUserResponse.userModel?.premiumOnDevice != null) {
                        showInfoDialog = true
                        val userModel = profileUserResponse.userModel

                        val info = resources.getString(
                            R.string.you_have_premium_on_another_account,
                            userModel.premiumOnDevice
                        )
                        val infoHeader = resources.getString(R.string.info)
                        navigate(LoginFragmentDirections.actionInfoSignDialog(infoHeader, info))
                    }
                    if (!showInfoDialog) {
                        navigateBackTo()
                    }
                    hideLoading()
                }
                is NetworkResponse.Error -> {
                    // The error body and the error are paired and handed to the base class's error
                    // handling.
                    serverErrorHandling(
                        Pair(
                            updateUserSocialServiceResponse.body,
                            updateUserSocialServiceResponse.error
                        )
                    )
                }
            }
        }
    }

    fun onGoogleSingClick() {
        val options =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()
        val googleSignInClient =
            GoogleSignIn.getClient(getApplication<Application>(), options)
        val signInIntent = googleSignInClient.signInIntent
        // postValue is used so the intent can be delivered whichever thread calls this method.
        _launchGoogleSignLD.postValue(signInIntent)
    }

}
