/*
 * Captures a LeftElement with an enabled flag and draws it through the same LeftElement.View
 * overload that ListItemBody uses.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable

/**
 * Перерисовка левого элемента
 */
internal class LeftElementViewAction(
    private val thisView: LeftElement,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        LeftElement.View(thisView, enabled)
    }
}
