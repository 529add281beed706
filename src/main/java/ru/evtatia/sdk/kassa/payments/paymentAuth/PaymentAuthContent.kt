/*
 * Shows the payment auth flow inside the shared compose wrapper and gives it the fragment's error
 * formatter, flag, amount and view model factory. Success and cancel both post a fragment result
 * under the same key. The two differ only in the SUCCESS or CANCEL value stored under the extra.
 * Each then pops the parent back stack, so the result is set before the screen is left.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.evtatia.sdk.kassa.payments.navigation.FragmentResult
import ru.evtatia.sdk.kassa.payments.ui.compose.MoneyPaymentComposeContent

@Composable
fun PaymentAuthContent(fragment: PaymentAuthFragment) =
    MoneyPaymentComposeContent {
        // enabledFlag and amount read their holders' current value each time this composes.
        PaymentAuthFlow(
            errorFormatter = fragment.errorFormatter,
            enabledFlag = fragment.enabledFlag.value,
            amount = fragment.amount.value,
            viewModelFactory = fragment.viewModelFactory,
            onSuccess = {
                fragment.setFragmentResult(
                    "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_KEY",
                    bundleOf("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_EXTRA" to FragmentResult.SUCCESS)
                )
                fragment.parentFragmentManager.popBackStack()
            },
            onCancel = {
                fragment.setFragmentResult(
                    "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_KEY",
                    bundleOf("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_EXTRA" to FragmentResult.CANCEL)
                )
                fragment.parentFragmentManager.popBackStack()
            }
        )
    }
