/*
 * Stores every argument that ListItem takes and passes them on by name when invoked during
 * composition. This lets a complete list item be kept as a value and drawn later.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Обертка для перерисовки элемента
 */
internal class ListItemRecomposeAction(
    private val contentElement: LeftElement,
    private val modifier: Modifier,
    private val leftElement: LeftElement?,
    private val rightElement: LeftElement,
    private val enabled: Boolean,
    private val hasDivider: Boolean,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Named arguments keep each stored field matched to its ListItem parameter, whatever order
        // the constructor declares them in.
        ListItem(
            contentElement = contentElement,
            modifier = modifier,
            leftElement = leftElement,
            rightElement = rightElement,
            enabled = enabled,
            hasDivider = hasDivider,
            onClick = onClick
        )
    }
}
