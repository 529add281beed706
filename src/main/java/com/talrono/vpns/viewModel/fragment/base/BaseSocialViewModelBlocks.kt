/*
 * The two coroutine blocks BaseSocialViewModel.java launches (R8 compiled them into the classes
 * BaseSocialViewModel$authViaSocialService$1 and $onGoogleSingClick$1, which no file holds), and the
 * Google ID option its onGoogleSignInClick builds. Written from the Java base, its .kt twin and
 * LoginViewModel's sign-in success path.
 */
package com.talrono.vpns.viewModel.fragment.base

import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.UserSocialServiceRequest
import com.talrono.vpns.enums.SocialService
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

internal object BaseSocialViewModelBlocks {

    /**
     * Sends the provider token (with a referral code saved earlier, if any) and, on success, stores
     * the session, runs the post-authorization sync, identifies the user to Purchases, stores the
     * role's traffic figures and then shows the premium-on-another-device notice or goes back.
     */
    @JvmStatic
    fun authViaSocialService(
        viewModel: BaseSocialViewModel,
        token: String,
        service: SocialService,
    ): suspend CoroutineScope.() -> Unit = {
        val preferences = viewModel.appPreferences
        val request = UserSocialServiceRequest(token, service.index, preferences.enterWithInviteReferralCode)
        when (val result = viewModel.accountRepository.api.linkSocialService(request)) {
            is NetworkSuccess -> {
                val response = result.data
                val user = response.userModel
                preferences.saveAuthenticatedSession(user, response.token, response.refreshToken, user?.role)
                viewModel.postAuthorizationSync.run()

                with(Purchases.sharedInstance) {
                    logIn(user?.id.toString())
                    setEmail(user?.email)
                    FirebaseInstallations.getInstance().id.addOnSuccessListener { setFirebaseAppInstanceID(it) }
                    setPushToken(preferences.fcmToken)
                }

                user?.role?.let {
                    preferences.role = it
                    preferences.deviceTotalTrafficCount.writeInPreference(it.kiloBytes * 1024L)
                    preferences.refreshFreeTrafficLeft = it.difference ?: 0L
                }
                val premiumOnDevice = user?.premiumOnDevice
                if (premiumOnDevice != null) {
                    viewModel.showDialog(
                        viewModel.resources.getString(R.string.dialog_title_attention),
                        viewModel.resources.getString(R.string.device_code_title_premium_on_other_device)
                            .format(premiumOnDevice),
                    )
                } else {
                    viewModel.navigateBackTo()
                }
                viewModel.hideLoading()
            }

            is NetworkFailure -> viewModel.handleError(Pair(result.body, result.error))
        }
    }

    /**
     * Asks the Credential Manager for a credential with the request and hands the answer to
     * handleCredentialResponse. When no provider answers (none is installed, or the user cancels)
     * the failure is only logged.
     */
    @JvmStatic
    fun googleSignIn(
        activity: FragmentActivity,
        request: GetCredentialRequest,
        viewModel: BaseSocialViewModel,
    ): suspend CoroutineScope.() -> Unit = {
        try {
            val response = CredentialManager.create(activity).getCredential(activity, request)
            viewModel.handleCredentialResponse(response)
        } catch (e: GetCredentialException) {
            Timber.e(e, "Google sign-in got no credential")
        }
    }

    /**
     * The ID token of a Google ID credential's data; declared to throw so that the Java caller can
     * catch the parsing failure.
     */
    @JvmStatic
    @Throws(GoogleIdTokenParsingException::class)
    fun googleIdToken(data: Bundle): String = GoogleIdTokenCredential.createFrom(data).idToken

    /**
     * One Google ID option for the nonce. The server client id is the one the .kt twin of the base
     * names.
     */
    @JvmStatic
    fun googleIdOption(nonce: String): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .setNonce(nonce)
            .build()
}
