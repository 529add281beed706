package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrono.vpns.R

import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens
import ru.evtatia.sdk.guiCompose.theme.LocalYooTypography
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * [TopBarDefault] component
 *
 * @param title - topbar title
 * @param modifier - [Modifier] for [TopBarDefault]
 * @param navigationPainter - painter for navigation icon. if null - icon was invisible
 * @param navigationContentDescription - text used by accessibility services to describe what the icon represents.
 * @param onNavigationClick - navigation icon callback
 * @param actions - array Right-aligned views
 * @param backgroundColor - background color
 * @param contentColor - content color
 * @param isElevated - [Boolean] If false - shadow is not drawn under the tab bar
 *
 * @see TopBar
 */
@Composable
internal fun TopBarDefault(
    title: String,
    modifier: Modifier = Modifier,
    navigationPainter: Painter? = painterResource(R.drawable.ic_back_m),
    navigationContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = LocalYooColors.current.theme.tintBg,
    contentColor: Color = LocalYooColors.current.theme.tint,
    isElevated: Boolean = false,
) {
    // This entry point always draws non-inverse colours.
    TitleTopBar(
        title = title,
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = false
    )
}

/**
 * [TopBarDefault] component
 *
 * @param modifier - [Modifier] for [TopBarDefault]
 * @param navigationPainter - painter for navigation icon. if null, then icon was invisible
 * @param navigationContentDescription - text used by accessibility services to describe what the icon represents.
 * @param onNavigationClick - navigation icon callback
 * @param content - array Custom views
 * @param actions - array Right-aligned views
 * @param backgroundColor - background color
 * @param contentColor - content color
 * @param isElevated - [Boolean] If false - shadow is not drawn under the tab bar
 *
 * @see TopBar
 */
@Composable
internal fun TopBarDefault(
    modifier: Modifier = Modifier,
    navigationPainter: Painter? = painterResource(R.drawable.ic_back_m),
    navigationContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = LocalYooColors.current.theme.tintBg,
    contentColor: Color = LocalYooColors.current.theme.tint,
    isElevated: Boolean = false,
) {
    // Custom content is placed in the weighted row between the navigation icon and the actions,
    // and isInverse is always false here.
    TopBar(
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        content = content,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = false
    )
}

/**
 * [TitleTopBar] component
 *
 * @param title - topbar title
 * @param modifier - [Modifier] for [TopBarDefault]
 * @param navigationPainter - painter for navigation icon. if null - icon was invisible
 * @param navigationContentDescription - text used by accessibility services to describe what the icon represents.
 * @param onNavigationClick - navigation icon callback
 * @param actions - array Right-aligned views
 * @param isInverse- use inverse colors
 *
 * @see TopBar
 */
@Composable
private fun TitleTopBar(
    title: String?,
    modifier: Modifier,
    navigationPainter: Painter?,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    isElevated: Boolean,
    isInverse: Boolean,
) {
    // A null title leaves the content row empty while keeping its weight, so the actions still
    // stay right-aligned.
    TopBar(
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        content = {
            title?.let {
                // Non-inverse bars colour the title with type.primary instead of contentColor, so
                // changing contentColor there affects only icons and actions. The title stays on
                // one line and is ellipsized when it is too long.
                Text(
                    title,
                    modifier = Modifier
                        .testTag("TopBar.title")
                        .padding(end = LocalYooDimens.current.spaceM),
                    color = if (isInverse) contentColor else LocalYooColors.current.type.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalYooTypography.current.title3
                )
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        actions = actions,
        isInverse = isInverse
    )
}

/**
 * [TopBar] component
 *
 * @param modifier - [Modifier] for [TopBarDefault]
 * @param navigationPainter - painter for navigation icon. if null, then icon was invisible
 * @param navigationContentDescription - text used by accessibility services to describe what the icon represents.
 * @param onNavigationClick - navigation icon callback
 * @param content - array Custom views
 * @param actions - array Right-aligned views
 * @param backgroundColor - background color
 * @param contentColor - content color
 * @param isElevated - [Boolean] If false - shadow is not drawn under the tab bar
 * @param isInverse - use inverse colors
 */
@Composable
private fun TopBar(
    modifier: Modifier,
    navigationPainter: Painter?,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    isElevated: Boolean,
    isInverse: Boolean,
) {
    // Elevation is zero unless isElevated is set, so no shadow is drawn by default. The root
    // carries the "TopBar.root" test tag.
    TopAppBar(
        modifier = modifier.testTag("TopBar.root"),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = if (isElevated) LocalYooDimens.current.elevationS else 0.dp,
        contentPadding = PaddingValues(horizontal = LocalYooDimens.current.spaceM)
    ) {
        YooTheme.RippleTheme(
            rippleType = when {
                // Inverse bars use a black ripple; all other bars use the colored ripple.
                isInverse -> RippleType.AlwaysBlack
                else -> RippleType.Colored
            }
        ) {
            // Forces full opacity so the icon, title and actions draw contentColor exactly, rather
            // than any reduced alpha the enclosing app bar provides.
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalContentAlpha provides 1.0f
            ) {
                // When the painter is null, both the icon and its spacer are skipped, so the
                // content starts right at the bar's horizontal padding. The unbounded ripple can
                // spread past the icon's bounds.
                navigationPainter?.let { painter ->
                    Icon(
                        painter = painter,
                        contentDescription = navigationContentDescription,
                        modifier = Modifier
                            .testTag("TopBar.navigation")
                            .clickable(
                                indication = rememberRipple(bounded = false),
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = onNavigationClick
                            )
                    )
                    // A Spacer with only end padding is exactly space2XL wide, which sets the gap
                    // between the icon and the content row.
                    Spacer(Modifier.padding(end = LocalYooDimens.current.space2XL))
                }

                // weight(1f) gives this row all width left over after the icon and actions. That
                // pushes the actions to the right edge and bounds the title so its ellipsis can
                // take effect.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = content
                )

                // Actions keep their natural width and are spaced spaceM apart. They are laid out
                // after the weighted row, so they are measured before it.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(LocalYooDimens.current.spaceM),
                    content = actions
                )
            }
        }
    }
}
