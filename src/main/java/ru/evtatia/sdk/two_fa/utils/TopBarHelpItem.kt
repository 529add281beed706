/*
 * Draws a themed help icon for a top bar that runs a caller-supplied handler when tapped and
 * carries a fixed test tag for UI tests.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens
import ru.evtatia.sdk.two_fa.R

/**
 * When enabled is false the icon stays visible but ignores taps and shows no ripple;
 * contentDescription is null, so accessibility services get no label.
 */
@Composable
fun TopBarHelpItem(onClick: () -> Unit, enabled: Boolean) {
    // The interaction source is remembered so it survives recomposition, and the unbounded ripple
    // may draw beyond the icon's bounds.
    Icon(
        painter = painterResource(id = R.drawable.ic_hint_l),
        contentDescription = null,
        modifier = Modifier
            .size(
                size = LocalYooDimens.current.spaceXL,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            )
            .testTag(
                tag = "HelpItemTestTags.helpButton",
            ),
        tint = LocalYooColors.current.theme.tint,
    )
}
