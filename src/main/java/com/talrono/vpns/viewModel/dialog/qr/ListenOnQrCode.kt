package com.talrono.vpns.viewModel.dialog.qr

import androidx.lifecycle.viewModelScope
import com.talrono.vpns.core.entity.response.qr.QrCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement
import timber.log.Timber

/**
 * Decodes a socket payload into QrCodeResponse and renders it with prepareQr on the IO dispatcher.
 * The expression yields the Job, Unit after a logged decode failure, or null when no argument
 * parses.
 */
internal fun QrCodeGenerateViewModel.handleQrCodeResponse(args: Array<out Any>) =
    QrCodeGenerateViewModel.parseJsonElement(args)?.let { result ->
        try {
            val response = json.decodeFromJsonElement<QrCodeResponse>(result)
            // Bitmap building runs on IO, off the caller's thread.
            viewModelScope.launch(Dispatchers.IO) {
                prepareQr(response)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
