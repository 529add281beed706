/*
 * Creates the email-enter view model as a RuntimeViewModel tagged with the feature name. It passes
 * two lambdas: one builds the initial Content state with its input builder, and the other builds
 * the business logic. The interactor and the optional analytics logger given to this factory reach
 * only that business logic.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.RuntimeViewModel
import zendesk.belvedere.Storage

internal class EmailEnterViewModelFactory(
    private val interactor: BaseEmailEnterInteractor,
    private val analyticsLogger: EmailEnterAnalyticsLogger?
) : ViewModelProvider.Factory {

    companion object {
        private const val FEATURE_EMAIL_ENTER = "EmailEnter"
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            FEATURE_EMAIL_ENTER,
            {
                // Starts from a default Content state, and the InputStateBuilder receives the
                // lambda's receiver.
                Storage.invoke(EmailEnter.State.Content(), InputStateBuilder(this))
            },
            {
                // showState, showEffect and source come from the lambda's receiver, not from the
                // factory, and a null analyticsLogger is passed on unchanged.
                EmailEnterBusinessLogic(
                    showState = showState,
                    showEffect = showEffect,
                    source = source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
            }
        ) as T
    }
}
