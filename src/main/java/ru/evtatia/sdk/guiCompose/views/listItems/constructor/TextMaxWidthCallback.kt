package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Позволяет установить максимальный размер одного из [Text]
 * @param density текущая плотность пикселей экрана
 * @param textMaxWidth размер, который нужно получить
 */
internal class TextMaxWidthCallback(
    private val density: Float,
    private val textMaxWidth: MutableState<Float?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Half the measured width in pixels, converted to dp. For example, 1080 px at density 2.75
        // gives 540 / 2.75 ≈ 196.4.
        textMaxWidth.value = (coordinates.size.width * 0.5f) / density
    }
}
