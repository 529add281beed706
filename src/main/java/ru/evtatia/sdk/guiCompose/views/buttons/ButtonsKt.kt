/*
 * Compose buttons for the SDK's UI: three wrappers choose a ButtonColors set from the theme (or
 * from the caller) and pass it to ProgressButton or FlatButton. Those two wrap a Material Button
 * in YooTheme.RippleTheme with the given ripple type. ProgressButton shows either a one-line label
 * or a spinner. FlatButton drops elevation and border so only colored text shows. The test tags
 * "Button.text" and "Button.progress" let UI tests tell the label state from the spinner state.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens
import ru.evtatia.sdk.guiCompose.theme.LocalYooTypography
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Filled button with the theme tint behind inverse-colored content and an inverse ripple. When
 * disabled it switches to the action-ripple background and the disabled text color.
 */
@Composable
internal fun PrimaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ProgressButton(
        text = text,
        modifier = modifier,
        isProgress = isProgress,
        enabled = enabled,
        type = RippleType.Inverse,
        onClick = onClick,
        buttonsColors = ButtonDefaults.buttonColors(
            backgroundColor = YooTheme.colors.theme.tint,
            contentColor = YooTheme.colors.type.inverse,
            disabledBackgroundColor = YooTheme.colors.background.actionRipple,
            disabledContentColor = YooTheme.colors.type.disable,
        ),
    )
}

/**
 * Like PrimaryButtonView, but the caller supplies the enabled background and may override the
 * content color. Disabled colors always come from the theme, so caller colors show only while
 * enabled.
 */
@Composable
internal fun PrimaryColoredButtonView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color = LocalYooColors.current.type.inverse,
) {
    ProgressButton(
        text = text,
        modifier = modifier,
        isProgress = isProgress,
        enabled = enabled,
        type = RippleType.Inverse,
        onClick = onClick,
        buttonsColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = LocalYooColors.current.background.actionRipple,
            disabledContentColor = LocalYooColors.current.type.disable,
        ),
    )
}

/**
 * The background is transparent in both states, so only the text color changes: tint when enabled,
 * the disabled type color otherwise.
 */
@Composable
internal fun FlatButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    FlatButton(
        text = text,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        buttonsColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = LocalYooColors.current.theme.tint,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = LocalYooColors.current.type.disable,
        ),
    )
}

/**
 * isProgress changes only the content. The Button's enabled flag comes solely from enabled, so
 * clicks still reach onClick while the spinner shows and enabled is true.
 */
@Composable
internal fun ProgressButton(
    text: String,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    isProgress: Boolean,
    enabled: Boolean,
    type: RippleType = RippleType.Default,
    onClick: () -> Unit,
) {
    YooTheme.RippleTheme(type) {
        // The caller's modifier comes first and fillMaxWidth plus padding are chained after it.
        // Because Material Button applies its modifier to its surface, this padding becomes outer
        // spacing around the drawn button.
        androidx.compose.material.Button(
            onClick = onClick,
            content = {
                // While in progress the label is replaced by a spinner in the content color
                if (isProgress) {
                    // contentColor(enabled) returns a State, and .value reads the current color,
                    // so the spinner matches the label color in both the enabled and disabled
                    // states.
                    ButtonProgress(color = buttonsColors.contentColor(enabled).value)
                } else {
                    ButtonText(text = text)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 12.dp),
            enabled = enabled,
            colors = buttonsColors,
        )
    }
}

/**
 * Plain Text with no test tag, line limit or ellipsis, so a long label can wrap onto several
 * lines.
 */
@Composable
internal fun FlatButton(
    text: String,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    enabled: Boolean,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit,
) {
    YooTheme.RippleTheme(type) {
        // Elevation is zero in every state and the border has zero width, so no shadow or outline
        // appears around the text.
        androidx.compose.material.Button(
            onClick = onClick,
            content = {
                Text(text = text)
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            border = BorderStroke(width = 0.dp, color = Color.Unspecified),
            colors = buttonsColors,
        )
    }
}

@Composable
private fun ButtonProgress(color: Color) {
    // The size, stroke width and horizontal inset all come from the theme dimensions.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag("Button.progress")
            .padding(horizontal = LocalYooDimens.current.spaceS)
            .size(LocalYooDimens.current.buttonProgressSize),
        color = color,
        strokeWidth = LocalYooDimens.current.buttonProgressStrokeWidth,
    )
}

@Composable
private fun ButtonText(text: String) {
    // The style color is Unspecified, so Text falls back to the content color that Button provides
    // from buttonsColors and follows its enabled and disabled colors. Long labels are cut to one
    // line ending in an ellipsis.
    Text(
        text = text,
        modifier = Modifier
            .testTag("Button.text")
            .padding(horizontal = LocalYooDimens.current.spaceM),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalYooTypography.current.bodyMedium.copy(color = Color.Unspecified),
    )
}
