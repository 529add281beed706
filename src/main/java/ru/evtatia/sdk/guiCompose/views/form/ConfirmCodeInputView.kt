/*
 * Renders a one-line numeric code entry as a row of fixed cells, one per expected digit, and
 * reports edits to the caller through onTextChange. The caller owns the text: each recomposition
 * rebuilds the field value from it with the cursor at the end, and the cells read the same string.
 * Focus is requested when enabled becomes true, and the keyboard is hidden when it becomes false
 * or on the Done action.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.Dimens
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooTypography

/**
 * Matches the run of digits at the start of a string, possibly empty, so find returns "12" for
 * "12a3" and "" for "a1".
 */
private val dimensRegex = Regex("\\d*")

@Composable
fun ConfirmCodeInputView(
    text: String,
    modifier: Modifier = Modifier,
    length: Int = 6,
    enabled: Boolean = true,
    onTextChange: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    CompositionLocalProvider(
        LocalTextToolbar provides EmptyTextToolbar,
    ) {
        // The cursor is set to the end on every recomposition, so the caller's string is the only
        // state and any selection is not kept.
        BasicTextField(
            value = TextFieldValue(text, TextRange(text.length, text.length)),
            onValueChange = { textField ->
                val newText = textField.annotatedString.text
                if (newText.length <= length) {
                    // Only the leading digits of the input are passed on
                    onTextChange(dimensRegex.find(newText)?.value.toString())
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = enabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            singleLine = true,
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The cells draw the digits; the decoration lambda's inner field is never
                    // placed, so the typed text is shown only here.
                    repeat(length) {
                        CharView(it, text, Modifier)
                    }
                }
            }
        )
    }

    // Keyed on enabled, so it runs after the first composition, once focusRequester is attached by
    // the modifier, and again on each change of enabled.
    LaunchedEffect(enabled) {
        if (enabled)
            focusRequester.requestFocus()
        else
            keyboardController?.hide()
    }
}

@Composable
private fun CharView(
    index: Int, text: String,
    modifier: Modifier = Modifier,
) {
    // Indexes past the end give an empty cell: with length 6 and text "12", cells 2 to 5 are
    // blank.
    val char = if (index >= text.length) ""
    else text[index].toString()

    Text(
        text = char,
        modifier = modifier
            .padding(horizontal = Dimens().spaceXS)
            .width(Dimens().space2XL)
            .height(Dimens().space4XL)
            .background(LocalYooColors.current.theme.tintGhost, RoundedCornerShape(Dimens().radiusS))
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(bottom = Dimens().space3XS),
        color = LocalYooColors.current.type.primary,
        style = LocalYooTypography.current.title3,
        textAlign = TextAlign.Center,
    )
}
