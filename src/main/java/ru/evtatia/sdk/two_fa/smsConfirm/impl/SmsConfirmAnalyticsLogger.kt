/*
 * Turns the SMS confirm screen's state and action pairs into analytics events. invoke filters by
 * state, then handleInitState filters by action. Only a SendAnalyticsForScreen action arriving in
 * the Init state sends RegistrationEnterSmsCode to the injected logger, and every other pair is
 * ignored.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Sms confirm screen logs analytics implementation.
 */
class SmsConfirmAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger
) : SmsConfirm.AnalyticsLogger {

    private fun handleInitState(action: SmsConfirm.Action) {
        when (action) {
            is SmsConfirm.Action.SendAnalyticsForScreen -> analyticsLogger.onNewEvent(RegistrationEnterSmsCode)
            else -> Unit
        }
    }

    override fun invoke(state: SmsConfirm.State, action: SmsConfirm.Action) = when (state) {
        is SmsConfirm.State.Init -> handleInitState(action)
        else -> Unit
    }
}
