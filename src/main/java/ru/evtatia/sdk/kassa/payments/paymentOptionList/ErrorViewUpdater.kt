/*
 * Renders a thrown error in the fragment's error compose view: that view is first put in the
 * container's first slot, then its content is set to ErrorContent.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import androidx.compose.ui.platform.ViewCompositionStrategy

internal class ErrorViewUpdater(private val fragment: PaymentOptionListFragment) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val errorCompose = fragment.errorComposeView

        // Makes the error view the only child shown in the container.
        val container = fragment.binding.container
        when (val firstView = container.getChildAt(0)) {
            null -> container.addView(errorCompose)
            // If the error view is already first, it is left as is, so it never gets added a
            // second time while it still has a parent.
            errorCompose -> {}
            else -> {
                container.removeView(firstView)
                container.addView(errorCompose)
            }
        }

        errorCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorContent(fragment, error)
            }
        }
    }
}
