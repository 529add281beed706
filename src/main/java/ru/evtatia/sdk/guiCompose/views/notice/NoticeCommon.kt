/*
 * Hosts snackbars from a SnackbarHostState and draws each with the view that matches the
 * NoticeService's noticeType state.
 */
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evtatia.sdk.guiCompose.views.notice.Notice.Type

@Composable
fun NoticeHost(
    hostState: SnackbarHostState,
    noticeService: NoticeService,
    modifier: Modifier = Modifier,
) {
    // The content lambda composes the snackbar currently shown, and because it reads
    // noticeType.value, a change to that state recomposes it.
    SnackbarHost(hostState = hostState, modifier = modifier) { snackbarData ->
        // The view style follows the type of the notice currently shown
        when (noticeService.noticeType.value) {
            Type.SUCCESS -> NoticeSuccessView(snackbarData = snackbarData)
            Type.ALERT -> NoticeAlertView(snackbarData = snackbarData)
            Type.NORMAL -> NoticeNormalView(snackbarData = snackbarData)
        }
    }
}
