/*
 * Holds the QR login dialog's state: a nullable socket and a bitmap event that prepareQr posts to.
 * Setup starts on the IO dispatcher as soon as the model is built, and onCleared later disconnects
 * the socket and removes its three named listeners. The companion parser is the first step for
 * every socket handler in this package, before each decodes with the injected json.
 */
package com.talrono.vpns.viewModel.dialog.qr

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.core.network.logic.PostAuthorizationSync
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.ui.dialog.qr.QrCodeGenerateDialogEventType
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import timber.log.Timber
import unnamed.BaseViewModel
import unnamed.SingleLiveEvent

class QrCodeGenerateViewModel(
    application: Application,
    val json: Json,
    val preferences: AppPreferences,
    val repository: CachingAccountRepository,
    val networkLogic: PostAuthorizationSync,
) : BaseViewModel(application) {

    /**
     * Stays null until set elsewhere, and the safe call in onCleared then skips cleanup.
     */
    var socket: Socket? = null
    val qrCodeEvent = SingleLiveEvent<Bitmap>()

    /**
     * Tells the dialog to close (the back button, or a finished sign-in with no notice to show).
     */
    val dialogEvent = SingleLiveEvent<QrCodeGenerateDialogEventType>()

    init {
        // viewModelScope ties this job to the model, so clearing the model cancels it.
        viewModelScope.launch(Dispatchers.IO) { prepareUrlWithParams() }
    }

    override fun onCleared() {
        socket?.run {
            disconnect()
            off("errorEvent")
            off("qrCode")
            off("tokenConfirmed")
        }
    }

    companion object {
        // Returns the first socket argument that parses as JSON, or null if none does.
        fun parseJsonElement(args: Array<out Any>): JsonElement? = args
            .firstNotNullOfOrNull {
                try {
                    // Each argument is turned into a string first, so arguments that fail to parse
                    // are logged and skipped. For example, args "{" and "{\"a\":1}" yield the
                    // object.
                    Json.parseToJsonElement(it.toString())
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
    }
}
