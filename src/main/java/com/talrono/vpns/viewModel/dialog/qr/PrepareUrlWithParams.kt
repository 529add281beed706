/*
 * Socket setup of the QR login dialog, which no file held: prepareUrlWithParams opens the Socket.IO
 * connection and listenOn registers the three events the handlers in this package decode ("qrCode",
 * "tokenConfirmed", "errorEvent"), each through the listener QrCodeListenOnCallback (variants 0-2),
 * which starts its handler on the IO dispatcher. resetConnection is the cleanup onCleared does, used
 * once the tokens have arrived. The server address is Endpoints.SOCKET_URL (the API base unless set
 * apart), and the device fingerprint goes along as the query so the server can bind the code to
 * this device.
 */
package com.talrono.vpns.viewModel.dialog.qr

import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.ui.dialog.qr.QrCodeGenerateDialogEventType
import io.socket.client.IO
import timber.log.Timber

internal fun QrCodeGenerateViewModel.prepareUrlWithParams() {
    try {
        val options = IO.Options().apply {
            query = "fingerprint=" + preferences.fingerprint.orEmpty()
        }
        socket = IO.socket(Endpoints.SOCKET_URL, options)
        listenOn()
        socket?.connect()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

internal fun QrCodeGenerateViewModel.listenOn() {
    socket?.run {
        on("qrCode", QrCodeListenOnCallback(this@listenOn, 0))
        on("tokenConfirmed", QrCodeListenOnCallback(this@listenOn, 1))
        on("errorEvent", QrCodeListenOnCallback(this@listenOn, 2))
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
