package com.talrono.vpns.core.entity.model

import android.text.Spanned
import unnamed.OnDismissCallback

/**
 * Immutable描述一步 coach-mark 引导内容。
 *
 * 📌 - onDismiss：可选回调
 */
data class CoachMarkSpec(
    val title: CharSequence,
    val description: Spanned,
    val primaryAction: CoachMarkAction,
    val secondaryAction: CoachMarkAction? = null,
    val gravity: CoachMarkGravity = CoachMarkGravity.AUTO,
    val shape: CoachMarkHighlightShape = CoachMarkHighlightShape.ROUNDED_RECT,
    val cornerRadiusDp: Float = 26f,
    val highlightPaddingDp: Float = 12f,
    val glowPaddingDp: Float = 18f,
    val dismissOnOutsideClick: Boolean = false,
    val dimColor: Int = 0xCC000000.toInt(),
    val glowColor: Int = 0x9934E892.toInt(),
    val strokeColor: Int = 0xFF34E892.toInt(),
    val progress: CoachMarkProgress? = null,
    val onDismiss: OnDismissCallback? = null,
)
