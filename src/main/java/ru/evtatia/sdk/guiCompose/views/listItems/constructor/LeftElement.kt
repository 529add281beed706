/*
 * Models the elements that can appear in a list row and draws them with the theme's colors,
 * dimensions and typography. Each View overload chooses what to draw from the element's runtime
 * type and draws nothing for types it does not handle. ListItem wraps the row in a colored ripple
 * theme and hands every argument to ListItemContent. Content lays out a centered row: the content
 * element fills the remaining width and an optional right element sits at the end. After layout,
 * Content measures the row's height and feeds it back as the right element's minimum width, so
 * that width takes effect only on the recomposition after the first layout pass.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.LocalYooColors
import ru.evtatia.sdk.guiCompose.theme.LocalYooDimens
import ru.evtatia.sdk.guiCompose.theme.LocalYooTypography
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView

sealed class LeftElement {
    /**
     * Icon element holding a painter; only the View overload that takes an enabled flag draws it.
     */
    data class VectorPrimary(val painter: Painter): LeftElement()

    companion object {

        @Composable
        fun View(element: LeftElement, modifier: Modifier) {
            // Only ContentElement.Default is drawn here, as its title text; a VectorPrimary or any
            // other element produces no output.
            when (element) {
                is ContentElement.Default -> DefaultContent(element.title, modifier)
                else -> {}
            }
        }

        @Composable
        fun View(element: LeftElement, enabled: Boolean) {
            // The enabled flag goes straight to the icon view; elements other than VectorPrimary
            // produce nothing.
            when (element) {
                is VectorPrimary -> {
                    IconVectorPrimaryView(painter = element.painter, enabled = enabled)
                }
                else -> {}
            }
        }

        @Composable
        fun DefaultContent(title: String, modifier: Modifier) {
            // multiline is fixed to true, so a title wraps onto at most two lines before it is cut
            // with an ellipsis.
            ListItemTitleText(
                text = title,
                modifier = modifier,
                multiline = true
            )
        }

        @Composable
        fun ListItem(
            contentElement: LeftElement,
            modifier: Modifier = Modifier,
            leftElement: LeftElement? = null,
            rightElement: LeftElement? = null,
            showDivider: Boolean = true,
            enabled: Boolean = false,
            onClick: () -> Unit = {}
        ) {
            // Arguments reach ListItemContent by position, so their order here must match its
            // parameter order. Note that enabled defaults to false while showDivider defaults to
            // true.
            YooTheme.RippleTheme(RippleType.Colored) {
                ListItemContent(
                    modifier,
                    showDivider,
                    onClick,
                    leftElement,
                    contentElement,
                    rightElement,
                    enabled
                )
            }
        }

        @Composable
        fun ListItemDivider(scope: BoxScope) {
            Spacer(
                with(scope) {
                    // The align modifier is available only inside BoxScope, which is why the scope
                    // is passed in; the divider spans the box's full width and sits on its bottom
                    // edge.
                    Modifier
                        .fillMaxWidth()
                        .height(LocalYooDimens.current.dividerHeight)
                        .background(LocalYooColors.current.background.divider, RectangleShape)
                        .align(Alignment.BottomCenter)
                }
            )
        }

        /**
         * Text is cut with an ellipsis after one line, or after two when multiline is true. The
         * default color is read from LocalYooColors during the caller's composition.
         */
        @Composable
        fun ListItemTitleText(
            text: String,
            modifier: Modifier = Modifier,
            color: Color = LocalYooColors.current.type.primary,
            multiline: Boolean = false
        ) {
            val typography = LocalYooTypography.current
            Text(
                text = text, // Параметр text указывает текст, который будет отображаться на компоненте Text
                modifier = modifier, // Параметр modifier позволяет настроить внешний вид и расположение компонента Text
                color = color, // Параметр color указывает цвет текста
                overflow = TextOverflow.Ellipsis, // Параметр overflow указывает, как обрабатывать переполнение текста, в данном случае, обрезается с троеточием
                maxLines = if(!multiline) 1 else 2, // Параметр maxLines указывает максимальное количество строк, которое может занимать текст
                style = typography.bodyMedium // Параметр style указывает стиль текста
            )
        }

        @Composable
        fun BoxScope.Content(
            contentElement: LeftElement,
            rightElement: LeftElement? = null,
            enableIcon: Boolean
        ) {
            val maxHeight = remember { mutableStateOf(Float.MAX_VALUE) } // Создайте состояние для максимальной высоты
            // Density converts the measured pixel height to dp; for example, a 144 px row at
            // density 3.0 gives 48 dp.
            val scale = LocalDensity.current.density
            val contentOffset = LocalYooDimens.current.spaceM
            // The row has no start padding and spaceM of end padding. The position callback is
            // remembered with density as its key, so it is recreated only when the density
            // changes.
            Row(
                modifier = Modifier
                    .padding(start = 0.dp, end = contentOffset)
                    .fillMaxWidth()
                    // Stores the measured row height in dp, used as the right element's minimum width
                    .onGloballyPositioned(remember(scale) {
                        { coordinates: LayoutCoordinates ->
                            maxHeight.value = coordinates.size.height / scale
                        }
                    })
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the content element all the width the right element leaves
                // free. When enableIcon is false, the content is drawn at 30% opacity.
                View(contentElement, Modifier
                    .weight(1f)
                    .alpha(if (enableIcon) 1f else 0.3f))
                if (rightElement != null) {
                    // widthIn's first argument is the minimum width, so the right element is at
                    // least as wide as the row is tall, for example 48 dp wide in a 48 dp row. It
                    // also receives enableIcon.
                    rightElement.View(
                        Modifier
                            .widthIn(maxHeight.value.dp)
                            .padding(start = LocalYooDimens.current.spaceXS)
                            .align(Alignment.CenterVertically),
                        enableIcon
                    )
                }
            }
        }
    }
}
