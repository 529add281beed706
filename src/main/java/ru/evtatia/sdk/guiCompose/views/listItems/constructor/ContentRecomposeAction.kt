/*
 * Captures a BoxScope, the content and right elements and an enabled flag, then on invoke() calls
 * Content with them. The flag is passed on as enableIcon.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Перерисовать контент элемента
 */
internal class ContentRecomposeAction(
    private val thisContent: BoxScope,
    private val contentElement: LeftElement,
    private val rightElement: LeftElement,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke() {
        // with(thisContent) makes the call inside the captured BoxScope, the same scope
        // ListItemBody's Box provides when it calls Content.
        with(thisContent) {
            Content(
                contentElement = contentElement,
                rightElement = rightElement,
                enableIcon = enabled
            )
        }
    }

}
