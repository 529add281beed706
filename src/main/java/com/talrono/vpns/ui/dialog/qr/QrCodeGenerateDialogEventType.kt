package com.talrono.vpns.ui.dialog.qr

/**
 * What QrCodeGenerateViewModel asks its dialog to do.
 */
enum class QrCodeGenerateDialogEventType {
    DismissDialog,
}
