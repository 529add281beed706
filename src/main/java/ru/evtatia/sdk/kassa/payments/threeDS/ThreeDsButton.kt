/*
 * Holds a click callback and a loading flag, and renders ThreeDsButtonContent with them when the
 * object is invoked in composition.
 */
package ru.evtatia.sdk.kassa.payments.threeDS

import androidx.compose.runtime.Composable

internal class ThreeDsButton(
    private val onClick: () -> Unit,
    private val loading: Boolean
) {
    @Composable
    operator fun invoke() = ThreeDsButtonContent(
        onClick = onClick,
        loading = loading
    )
}
