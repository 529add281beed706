/*
 * Renders a one-line list row through ListItem, turning an optional painter into a primary vector
 * icon on the left and a flag into an action marker on the right.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * With defaults the row is enabled, shows the right action marker, and has no icon, no divider and
 * a no-op click.
 */
@Composable
fun ItemVectorPrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Arguments are positional, and hasDivider is passed before enabled, unlike this function's
    // own parameter order.
    ListItem(
        ContentElement.Default(title),
        modifier,
        painter?.let { LeftElement.VectorPrimary(it) },
        if (hasRightElement) RightElement.Action else null,
        hasDivider,
        enabled,
        onClick
    )
}
