/*
 * Shows notices through a SnackbarHostState in the given scope and publishes a noticeType state
 * that NoticeHost reads to pick the view. Only an ActionPerformed result runs onClick, and a
 * dismissal does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.evtatia.sdk.guiCompose.views.notice.Notice.Type

class NoticeService(
    private val hostState: SnackbarHostState,
    private val scope: CoroutineScope
) {
    private var job: Job? = null
    val noticeType = mutableStateOf(Type.NORMAL)
    fun showNotice(
        text: String,
        action: String? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Cancelling the earlier job stops its pending showSnackbar call, so the new notice does
        // not wait in the host's queue behind it.
        job?.cancel()
        noticeType.value = Type.ALERT
        job = scope.launch {
            // Notices with an action stay until dismissed
            when(hostState.showSnackbar(
                message = text,
                actionLabel = action,
                duration = if (action.isNullOrEmpty()) SnackbarDuration.Long
                else SnackbarDuration.Indefinite
            )) {
                SnackbarResult.ActionPerformed -> onClick?.invoke()
                SnackbarResult.Dismissed -> {}
            }
        }
    }
}
