/*
 * Builds the view model for the QR-auth failure screen. A RuntimeViewModel is tagged with a
 * feature key and gets two lambdas: one makes the store, which starts in the Content state, and
 * one makes the business logic from showEffect and source.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.march.RuntimeViewModel
import zendesk.belvedere.Storage

internal class QrAuthFailureViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request gets a RuntimeViewModel; because the cast is
     * unchecked, asking for another type fails only where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel(
            FEATURE_QR_AUTH_FAILURE,
            { Storage.invoke(QrAuthFailureContract.State.Content, ContentStateCommand(this)) },
            { QrAuthFailureBusinessLogic(showEffect, source) }
        ) as T
    }

    companion object {
        private const val FEATURE_QR_AUTH_FAILURE = "QrAuthFailure"
    }
}
