/*
 * Carries a QR code string and a socket id, decoded through kotlinx.serialization.
 */
package com.talrono.vpns.core.entity.response.qr

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class QrCodeResponse(
    val qrCode: String,
    val socketId: String
): BaseResponse()
