/*
 * Carries out one bank-list effect on the Android side. Dismiss and retry go to the supplied
 * callbacks, and an open-URL effect starts a view activity for the URL.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ActivityNotFoundFailure
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.DismissEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.OpenUrlEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.RetryEffect
import ru.evtatia.sdk.march.RuntimeViewModel

internal suspend fun EffectHandler(
    effect: BankListEffect,
    context: Context,
    viewModel: RuntimeViewModel,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    when (effect) {
        is DismissEffect -> onDismiss()
        is OpenUrlEffect -> try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(effect.url)
                    // The new-task flag lets the start work from a context that is not an
                    // activity, and the clear-task flag clears that task first.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        } catch (e: ActivityNotFoundException) {
            // When no app can open the URL, the failure is sent back to the view model as an
            // action and is not rethrown.
            viewModel.handleAction(ActivityNotFoundFailure(e))
        }
        is RetryEffect -> onRetry()
    }
}
