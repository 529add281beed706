/*
 * Renders the trailing part of a list item: View checks the element's runtime type, and only a
 * RightElement.Action produces output, through ActionRightElement, which draws a centered chevron
 * only while enabled.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens

@Composable
fun ActionRightElement(
    modifier: Modifier,
    enabled: Boolean,
) {
    // When disabled nothing is composed, so the row gets no trailing chevron and no box at all.
    if (enabled) {
        Box(
            modifier = modifier.height(LocalYooDimens.current.iconViewMediumSize),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocalYooColors.current.type.disable,
            )
        }
    }
}

@Composable
fun LeftElement.View(
    modifier: Modifier,
    enabled: Boolean
) {
    // Any other element type composes nothing.
    when (this) {
        is RightElement.Action -> ActionRightElement(
            modifier = modifier,
            enabled = enabled,
        )

        else -> {}
    }
}
