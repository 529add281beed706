/*
 * Turns a socket error payload into an ErrorResponse and posts it paired with null. If a payload
 * fails to parse or decode, it is logged and nothing is posted.
 */
package com.talrono.vpns.viewModel.dialog.qr

import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.socket.SocketError
import kotlinx.serialization.json.decodeFromJsonElement
import timber.log.Timber

internal fun QrCodeGenerateViewModel.handleSocketError(args: Array<out Any>) {
    QrCodeGenerateViewModel.parseJsonElement(args)?.let {
        try {
            json.decodeFromJsonElement<SocketError>(it).run {
                handleError(ErrorResponse(errorCode, errorMessage) to null)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
