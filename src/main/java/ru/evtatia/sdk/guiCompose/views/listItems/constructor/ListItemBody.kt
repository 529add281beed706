/*
 * Lays out one clickable list row: an optional leading element, then a box holding the content and
 * an optional divider. invoke() builds one modifier chain from the caller's modifier, adding a
 * test tag, full width, click handling and start padding, then sets a minimum height on the Row.
 * The enabled flag reaches three places: the click handler, the leading element's View and
 * Content's enableIcon. That single value therefore controls both interaction and appearance.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Содержимое элемента списка
 */
internal class ListItemBody(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val leftElement: LeftElement?,
    private val contentElement: LeftElement,
    private val rightElement: LeftElement,
    private val hasDivider: Boolean
) {

    /**
     * Отрисовывает [Row] с левым элементом, контентом и разделителем
     */

    @Composable
    operator fun invoke() {
        // The caller's modifier comes first in the chain, so anything it sets is applied before
        // the test tag and the full width.
        val tempModifier = modifier
            .testTag("ListItem.root")
            .fillMaxWidth()

        // remember keeps one interaction source across recompositions, so the ripple's press state
        // survives when the row redraws.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // Padding is added after clickable, so the start gap lies inside the clickable area and
        // the ripple covers it too.
        val clickableModifier = tempModifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                enabled = enabled,
                onClick = onClick
            ).padding(
                start = YooTheme.dimens.spaceM
            )

        // requiredHeightIn sets only a minimum, listItemDefaultSize. The row may grow taller with
        // its content but never gets shorter, even when the parent allows less.
        Row(
            modifier = clickableModifier.requiredHeightIn(YooTheme.dimens.listItemDefaultSize),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // When leftElement is null no Box is emitted, so the content box begins right after
            // the row's start padding.
            leftElement?.let { element ->
                val startPadding = YooTheme.dimens.spaceM
                // The value held in startPadding is applied as end padding. The gap after the
                // leading element therefore equals the row's start gap (both spaceM).
                val topPadding = YooTheme.dimens.spaceXS
                val bottomPadding = YooTheme.dimens.spaceXS
                Box(
                    modifier = Modifier
                        .padding(
                            end = startPadding,
                            top = topPadding,
                            bottom = bottomPadding
                        )
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    LeftElement.View(element, enabled)
                }
            }

            // Row measures its children in order, so fillMaxWidth here takes only the width that
            // is left after the leading Box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(YooTheme.dimens.listItemDefaultSize),
                contentAlignment = Alignment.TopStart
            ) {
                Content(
                    contentElement = contentElement,
                    rightElement = rightElement,
                    enableIcon = enabled
                )

                // ListItemDivider is emitted after Content in the same Box, so it is stacked above
                // the content.
                if (hasDivider) {
                    ListItemDivider()
                }
            }
        }
    }
}
