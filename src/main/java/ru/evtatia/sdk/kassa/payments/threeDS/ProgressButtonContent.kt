/*
 * Lays out the trailing part of a button row: a weighted empty spacer takes the free width and
 * pushes an optional spinner to the row's end.
 */
package ru.evtatia.sdk.kassa.payments.threeDS

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens

@Composable
internal fun RowScope.ProgressButtonContent(showProgress: Boolean) {
    // Empty row takes the remaining width, so the progress indicator sits at the end
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {}
    // When showProgress is false nothing follows the spacer, so the spacer alone fills the row.
    if (showProgress) {
        val rs = LocalYooDimens.current
        val colors = LocalYooColors.current
        // The spinner is sized to the theme's spaceM and takes its tint and stroke width from the
        // current theme locals; its test tag lets UI tests find it.
        CircularProgressIndicator(
            modifier = Modifier
                .testTag("Button.progress")
                .size(rs.spaceM),
            color = colors.theme.tint,
            strokeWidth = rs.buttonProgressStrokeWidth
        )
    }
}
