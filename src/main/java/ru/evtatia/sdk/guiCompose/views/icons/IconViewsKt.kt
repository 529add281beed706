package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens

/**
 * Displays the vector in a colored frame.
 *
 * @param painter the vector image to display.
 * @param modifier [Modifier] to apply to the View.
 * @param scaleIcon determines whether the [painter] will be scaled or will be expanded to the edges.
 * @param enabled controls the enabled state of the Views.
 */
@Composable
public fun IconVectorFadeLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    scaleIcon: Boolean = false,
    enabled: Boolean = true
) {
    // A disabled view changes both the icon tint and the circle background, so it never keeps the
    // enabled tint on a greyed frame.
    val tint = if (enabled) {
        LocalYooColors.current.theme.tintFade
    } else {
        LocalYooColors.current.type.disable
    }
    val background = if (enabled) {
        LocalYooColors.current.theme.tintGhost
    } else {
        LocalYooColors.current.background.actionRipple
    }
    // The scaleIcon argument selects the overload that draws the large circle. Without it this
    // would resolve to the medium one.
    VectorElement(
        painter = painter,
        scaleIcon = scaleIcon,
        color = tint,
        backgroundColor = background,
        modifier = modifier
    )
}

/**
 * Displays the vector in a colored frame.
 *
 * @param painter the vector image to display.
 * @param modifier [Modifier] to apply to the View.
 * @param enabled controls the enabled state of the Views.
 */
@Composable
public fun IconVectorPrimaryView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val tint = if (enabled) {
        LocalYooColors.current.type.inverse
    } else {
        LocalYooColors.current.type.disable
    }
    val background = if (enabled) {
        LocalYooColors.current.theme.tint
    } else {
        LocalYooColors.current.background.actionRipple
    }
    // No scaleIcon here, so this resolves to the medium-circle overload, where the icon is never
    // resized.
    VectorElement(
        painter = painter,
        color = tint,
        backgroundColor = background,
        modifier = modifier
    )
}

/**
 * Displays the vector with [color] in a medium circle with [backgroundColor].
 *
 * @param painter the vector image to display.
 * @param color tint for icon.
 * @param backgroundColor background for icon.
 * @param modifier [Modifier] to apply to the View.
 */
@Composable
fun VectorElement(
    painter: Painter,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    // The TopStart content alignment has no effect on the icon, because its own align(Center)
    // overrides it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(LocalYooDimens.current.iconViewMediumSize)
            .background(backgroundColor, CircleShape)
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painter,
            tint = color,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Displays the vector with [color] in a large circle with [backgroundColor].
 *
 * @param painter the vector image to display.
 * @param scaleIcon determines whether the [painter] will be scaled or will be expanded to the edges.
 * @param color tint for icon.
 * @param backgroundColor background for icon.
 * @param modifier [Modifier] to apply to the View.
 */
@Composable
fun VectorElement(
    painter: Painter,
    scaleIcon: Boolean,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(LocalYooDimens.current.iconViewLargeSize)
            .background(backgroundColor, CircleShape)
    ) {
        // Without scaleIcon the Icon keeps its default Material sizing inside the circle. With it,
        // the icon takes iconViewLargeIconSize.
        var iconModifier = Modifier.align(Alignment.Center)
        if (scaleIcon) {
            iconModifier = iconModifier.size(LocalYooDimens.current.iconViewLargeIconSize)
        }
        Icon(
            painter = painter,
            tint = color,
            contentDescription = null,
            modifier = iconModifier
        )
    }
}
