/*
 * Keeps a title and a Modifier and, when invoked during composition, passes both unchanged to
 * DefaultContent, so the default content can be redrawn later.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Перерисовка дефолтного контента элемента
 */
internal class DefaultContentRecomposeAction(
    private val title: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        DefaultContent(
            title = title,
            modifier = modifier
        )
    }
}
