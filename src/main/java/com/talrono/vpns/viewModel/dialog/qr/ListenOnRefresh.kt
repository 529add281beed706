package com.talrono.vpns.viewModel.dialog.qr

import androidx.lifecycle.viewModelScope
import com.talrono.vpns.core.entity.response.token.RefreshApiTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement
import timber.log.Timber

/**
 * Decodes a token-refresh payload, resets the connection, then fetches user info on IO with the
 * new tokens. It yields the Job, Unit after a logged failure, or null when nothing parses.
 */
internal fun QrCodeGenerateViewModel.handleRefreshResponse(args: Array<out Any>) =
    QrCodeGenerateViewModel.parseJsonElement(args)?.let { result ->
        try {
            val refreshAccessToken =
                json.decodeFromJsonElement<RefreshApiTokenResponse>(result)

            // This runs only after decoding succeeds, so a malformed payload leaves the connection
            // untouched.
            resetConnection()
            viewModelScope.launch(Dispatchers.IO) {
                extractUserInfo(refreshAccessToken)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
