/*
 * Holds a notice's text with an optional action label and click callback, and hands them to a
 * NoticeService for display.
 */
package ru.evtatia.sdk.guiCompose.views.notice

public data class Notice(
    val text: String,
    val action: String? = null,
    val onClick: (() -> Unit)? = null
) {
    public enum class Type {
        SUCCESS, ALERT, NORMAL
    }

    public fun show(noticeService: NoticeService) {
        noticeService.showNotice(
            text = text,
            action = action,
            onClick = onClick
        )
    }
}
