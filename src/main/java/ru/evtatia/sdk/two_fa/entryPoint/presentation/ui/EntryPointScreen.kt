/*
 * Renders the two-factor entry screen: a scaffold with a top bar holding a back action, a notice
 * host and a centered body picked by the UI state. Notices come in through a channel and are shown
 * through a notice service bound to the same SnackbarHostState that the scaffold's host uses, so
 * both must share that one instance. The body shows either the Init view or an error view whose
 * button runs the state's own callback.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.utils.InitState
import ru.evtatia.sdk.two_fa.utils.InitialErrorState

/**
 * All data arrives as parameters, so each new state value recomposes the screen and swaps the
 * body.
 */
@Composable
internal fun EntryPointScreen(
    state: EntryPointUiState,
    notices: ReceiveChannel<Notice>,
    onBack: () -> Unit,
) {
    // Snackbar для отображения уведомлений
    val snackbarHostState = remember { SnackbarHostState() }
    // remember keeps one SnackbarHostState across recompositions, so the service and NoticeHost
    // stay on the same host.
    val noticeService = rememberNoticeService(snackbarHostState = snackbarHostState)
    // Each notice taken from the channel shows itself through the service above.
    observe(notices) { notice -> notice.show(noticeService) }

    // Цвета темы
    val colors = LocalYooColors.current
    // The scaffold's paddingValues are applied to the body so it stays clear of the top bar.
    Scaffold(
        snackbarHost = {
            NoticeHost(
                hostState = snackbarHostState,
                noticeService = noticeService,
            )
        },
        topBar = {
            TopBarDefault(
                onBack = onBack,
            )
        },
        backgroundColor = colors.theme.tintBg,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Отображение состояния
            when (state) {
                is EntryPointUiState.Init -> InitState()
                is EntryPointUiState.InitialError -> InitialErrorState(
                    actionText = state.actionText,
                    failureDescription = state.failureDescription,
                    failureTitle = state.failureTitle,
                    onAction = state.onAction,
                )
            }
        }
    }
}
