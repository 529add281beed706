/*
 * Finishes a QR login once new tokens arrive. It saves both tokens, then requests the profile. On
 * success it stores the profile and role, runs the post-login sync, and identifies the user to
 * Purchases. It then updates the traffic limits, refreshes traffic, and either warns that premium
 * is already bound to a device or hides the premium notice. On failure it posts the body and error
 * pair.
 */
package com.talrono.vpns.viewModel.dialog.qr

import android.app.Application
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.ProfileUserResponse
import com.talrono.vpns.core.entity.response.token.RefreshApiTokenResponse
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess

suspend fun QrCodeGenerateViewModel.extractUserInfo(responseToken: RefreshApiTokenResponse) {
    preferences.run {
        // Both tokens are saved before the profile request and stay saved even if that request
        // fails.
        jwtAccessToken = responseToken.token
        jwtRefreshToken = responseToken.refreshToken
    }

    when (val userResponse: NetworkResult<ProfileUserResponse, ErrorResponse> = repository.getUserCached(true)) {
        is NetworkSuccess -> {
            val response = userResponse.data
            preferences.run {
                profileUser = response.userModel
                role = response.userModel?.role
            }
            networkLogic.run()
            Purchases.sharedInstance.run {
                // toString on a null id produces the text "null", so a missing userModel
                // still sends a value.
                logIn(response.userModel?.id.toString())
                setEmail(response.userModel?.email)
                FirebaseInstallations.getInstance().id.addOnSuccessListener { setFirebaseAppInstanceID(it) }
                setPushToken(preferences.fcmToken)
            }

            response.userModel?.role?.let { role ->
                preferences.role = role
                // Multiplying by 1024L makes the product a Long. For example, 2048 gives
                // 2,097,152.
                preferences.deviceTotalTrafficCount.writeInPreference(role.kiloBytes * 1024L)
                // A null difference is stored as 0.
                preferences.refreshFreeTrafficLeft = role.difference ?: 0L
            }

            // (a refreshTraffic() call stood here; no file holds it and no caller shows what it did)

            // When userModel or premiumOnDevice is null, hidePremiumNotice runs instead of the
            // dialog.
            response.userModel?.premiumOnDevice?.let { premiumOnDevice ->
                showDialog(
                    getApplication<Application>().getString(R.string.global__attention),
                    getApplication<Application>()
                        .getString(R.string.dialog__bind_license_key__already_bind)
                        .format(premiumOnDevice)
                )
            } ?: hidePremiumNotice()
        }

        is NetworkFailure -> handleError(userResponse.body to userResponse.error)
    }
}
