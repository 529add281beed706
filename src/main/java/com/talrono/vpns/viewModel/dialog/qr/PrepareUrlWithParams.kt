/*
 * Socket setup of the QR login dialog, which no file held: prepareUrlWithParams opens the Socket.IO
 * connection and listenOn registers the three events the handlers in this package decode ("qrCode",
 * "tokenConfirmed", "errorEvent"; the R8 listener QrCodeListenOnCallback starts each handler on the
 * IO dispatcher, as these lambdas do). resetConnection is the cleanup onCleared does, used once the
 * tokens have arrived. The server address is the API base (no other address for it is in the code),
 * and the device fingerprint goes along as the query so the server can bind the code to this device.
 */
package com.talrono.vpns.viewModel.dialog.qr

import androidx.lifecycle.viewModelScope
import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.ui.dialog.qr.QrCodeGenerateDialogEventType
import io.socket.client.IO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun QrCodeGenerateViewModel.prepareUrlWithParams() {
    try {
        val options = IO.Options().apply {
            query = "fingerprint=" + preferences.fingerprint.orEmpty()
        }
        socket = IO.socket(Endpoints.API_BASE_URL, options)
        listenOn()
        socket?.connect()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

internal fun QrCodeGenerateViewModel.listenOn() {
    socket?.run {
        on("qrCode") { args -> viewModelScope.launch(Dispatchers.IO) { handleQrCodeResponse(args) } }
        on("tokenConfirmed") { args -> viewModelScope.launch(Dispatchers.IO) { handleRefreshResponse(args) } }
        on("errorEvent") { args -> viewModelScope.launch(Dispatchers.IO) { handleSocketError(args) } }
    }
}

internal fun QrCodeGenerateViewModel.resetConnection() {
    socket?.run {
        disconnect()
        off("errorEvent")
        off("qrCode")
        off("tokenConfirmed")
    }
    socket = null
}

/** Signed in with no premium notice to show: the dialog closes. */
internal fun QrCodeGenerateViewModel.hidePremiumNotice() {
    dialogEvent.postValue(QrCodeGenerateDialogEventType.DismissDialog)
}

fun QrCodeGenerateViewModel.onBtnBackClicked() {
    dialogEvent.value = QrCodeGenerateDialogEventType.DismissDialog
}
