/*
 * Renders a themed text input with a floating label, a placeholder, a clear icon, an underline and
 * an error line. The caller owns the text. Each edit, and each tap on the clear icon, sends the
 * new string to onTextChange, and the field then shows whatever `text` the caller passes back. A
 * remembered focus flag decides whether the label sits above the field or inside it as a
 * placeholder. It also sets the underline's thickness and colour and whether the clear icon
 * appears. Gaining focus asks, after a delay, for the whole column to be scrolled into view.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens
import ru.evtatia.sdk.guiCompose.theme.LocalYooTypography
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextInputView(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = null,
    label: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocusChange: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE
) {
    // Attached to the outer Column, so bringIntoView targets the whole control (label, field,
    // underline and error line), not just the text field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Starts false and is written only by onFocusChanged below, so every focus-dependent value
    // recomputes on the next recomposition.
    var hasFocus by remember { mutableStateOf(false) }
    // Example: with label "Name" and empty text, the label is above the field only while focused;
    // typing "A" keeps it above even after focus leaves.
    val isLabelVisible = label != null && (hasFocus || text.isNotEmpty())
    // True exactly when a label exists but isLabelVisible is false, so the label then shows inside
    // the field instead of above it.
    val isTextLabel = label != null && !hasFocus && text.isEmpty()
    // Example: label "Name", hint "e.g. Ivan", text "" and focused gives isTextLabel false, so the
    // hint shows in the field. When unfocused, the label shows there instead.
    val isTextHintVisible = (text.isEmpty() && hint != null) || isTextLabel
    // Fading by alpha keeps the label Text in the layout, so its line stays reserved whether or
    // not the label is shown.
    val alpha by animateFloatAsState(if (isLabelVisible) 1f else 0f)
    Column(
        modifier = modifier
            .testTag("TextInputView.root")
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uses the alert colour only for a non-empty error while enabled. An empty error
                // string keeps the ghost colour.
                Text(
                    text = label ?: "",
                    modifier = Modifier.alpha(alpha),
                    color = if (error != null && error.isNotEmpty() && enabled)
                        LocalYooColors.current.background.alert
                    else
                        LocalYooColors.current.type.ghost,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = YooTheme.typography.caption1
                )

                // Stacks the placeholder over the text field from the top-start corner. Both use
                // spaceXS vertical padding, so the placeholder lines up with typed text.
                Box(contentAlignment = Alignment.TopStart) {
                    val textInputModifier = Modifier
                        .testTag("TextInputView.field")
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Reports every focus change to the caller as well as storing it
                            // locally.
                            hasFocus = it.hasFocus
                            onFocusChange(it.hasFocus)
                        }
                        .onFocusEvent {
                            // Each event that reports focus launches its own coroutine, which
                            // waits 300 ms and then requests the scroll.
                            if (it.hasFocus) {
                                coroutineScope.launch {
                                    delay(300)
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        }
                        .padding(vertical = YooTheme.dimens.spaceXS)

                    // Disabled text reuses the ghost colour that the placeholder and label also
                    // use.
                    val textColor = if (enabled) YooTheme.colors.type.primary else YooTheme.colors.type.ghost
                    BasicTextField(
                        value = text,
                        onValueChange = onTextChange,
                        modifier = textInputModifier,
                        enabled = enabled,
                        readOnly = readOnly,
                        textStyle = YooTheme.typography.body.copy(color = textColor),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        visualTransformation = visualTransformation,
                        cursorBrush = SolidColor(YooTheme.colors.theme.tint)
                    )

                    // Fades the placeholder in and out with a stiff spring instead of switching it
                    // abruptly.
                    AnimatedVisibility(
                        visible = isTextHintVisible,
                        enter = fadeIn(spring(stiffness = 1500f)),
                        exit = fadeOut(spring(stiffness = 1500f))
                    ) {
                        Text(
                            text = (if (isTextLabel) label else hint) ?: "",
                            modifier = Modifier.padding(vertical = LocalYooDimens.current.spaceXS),
                            color = LocalYooColors.current.type.ghost,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalYooTypography.current.body
                        )
                    }
                }
            }
            // This fixed-size box is always composed, so the field's width stays the same whether
            // or not the clear icon shows.
            Box(
                modifier = Modifier
                    .padding(start = YooTheme.dimens.spaceM, bottom = YooTheme.dimens.spaceXS)
                    .size(YooTheme.dimens.spaceXL),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon appears only when it can act: enabled, editable, focused and with text
                // to clear.
                if (enabled && text.isNotEmpty() && hasFocus && !readOnly) {
                    YooTheme.RippleTheme(RippleType.Colored) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_clear),
                            modifier = Modifier
                                .testTag("TextInputView.action")
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberRipple(),
                                    enabled = enabled,
                                    onClick = { onTextChange("") }
                                ),
                            contentDescription = null,
                            tint = LocalYooColors.current.theme.tint
                        )
                    }
                }
            }
        }

        // The outer Box fixes the height at 2 dp, so the underline growing from 1 dp to 2 dp on
        // focus doesn't shift the error line below.
        Box(modifier = Modifier.height(2.dp), contentAlignment = Alignment.Center) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = if (hasFocus) 2.dp else 1.dp)
                    .background(
                        color = when {
                            // Order matters: disabled beats error, and error beats focus. Example:
                            // an enabled, focused field with error "Required" gets the alert
                            // colour, not the tint.
                            !enabled ->
                                YooTheme.colors.background.divider

                            // An empty error string falls through to the focus or divider colour.
                            error != null && error.isNotEmpty() ->
                                YooTheme.colors.background.alert

                            hasFocus ->
                                YooTheme.colors.theme.tint

                            else ->
                                YooTheme.colors.background.divider
                        },
                        shape = RectangleShape
                    )
            )
        }

        // Always composed, with empty text when disabled or when error is null. An empty error
        // string prints nothing, but it counts as an error for the label check above only if
        // non-empty.
        Text(
            modifier = Modifier
                .testTag("TextInputView.error")
                .padding(top = YooTheme.dimens.spaceXS),
            text = if (enabled && error != null) error else "",
            color = YooTheme.colors.background.alert,
            style = YooTheme.typography.caption2
        )
    }
}
