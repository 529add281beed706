package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

/**
 * Sealed, so the when in EntryPointScreen needs no else; a new state must be handled there and in
 * mapToUiState.
 */
internal sealed interface EntryPointUiState {
    /**
     * Начальное состояние.
     */
    object Init : EntryPointUiState

    /**
     * Ошибка загрузки — показываем сообщение и возможность перезагрузки.
     *
     * @property failureTitle заголовок ошибки
     * @property failureDescription описание ошибки
     * @property actionText текст кнопки действия
     * @property onAction callback для выполнения действия (перезагрузка)
     */
    data class InitialError(
        val failureTitle: String?,
        val failureDescription: String,
        val actionText: String,
        val onAction: () -> Unit,
    ) : EntryPointUiState
}
