/*
 * Holds a LeftElement with a Modifier and, when invoked during composition, draws it through
 * LeftElement.View with that modifier.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Перерисовка элемента контента
 */
internal class ContentElementViewAction(
    private val thisView: LeftElement,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        LeftElement.View(thisView, modifier)
    }

}
