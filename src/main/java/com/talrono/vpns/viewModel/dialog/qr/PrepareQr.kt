package com.talrono.vpns.viewModel.dialog.qr

import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import androidx.core.graphics.createBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talrono.vpns.core.entity.response.qr.QrCodeResponse
import timber.log.Timber

/**
 * Renders the socket id as a QR bitmap with one pixel per matrix module, black for set modules and
 * white otherwise, and posts it to qrCodeEvent. Any failure while encoding or building the bitmap
 * is logged, and no bitmap is posted.
 */
internal fun QrCodeGenerateViewModel.prepareQr(response: QrCodeResponse) {
    val barcodeFormat = BarcodeFormat.QR_CODE
    val qrCodeData = response.socketId
    try {
        val bitMatrix = QRCodeWriter().encode(qrCodeData, barcodeFormat, QR_SIZE, QR_SIZE)
        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height

        // Pixels are stored row by row, so a module's index is y times the width plus x. For
        // example, with width 25, module (3, 2) lands at 53.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        val black = BLACK
        val white = WHITE
        // This is always 0, so writing and setPixels both start at the front of the array.
        val offset = 0 * bitMatrixWidth
        for (y in 0..<bitMatrixHeight) {
            for (x in 0..<bitMatrixWidth) {
                pixels[offset + y * bitMatrixWidth + x] =
                    if (bitMatrix.get(x, y)) black else white
            }
        }
        // The bitmap is exactly as large as the matrix, one pixel per module.
        val qrCodeBitmap = createBitmap(bitMatrixWidth, bitMatrixHeight)
        qrCodeBitmap.setPixels(
            pixels, offset, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight
        )
        qrCodeEvent.postValue(qrCodeBitmap)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/** Side of the generated QR bitmap in pixels (the dialog scales it to its image view). */
private const val QR_SIZE = 512
