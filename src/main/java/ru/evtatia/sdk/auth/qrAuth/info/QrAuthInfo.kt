/*
 * Declares the closed sets of states, actions and effects for the QR-auth info screen. States
 * cover loading, content and separate info and accept errors. Actions cover loading the info and
 * accepting or denying the request, with their outcomes. Effects close the screen or show a result
 * screen.
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

internal object QrAuthInfo {

    sealed class State {
        object Loading : State() {
            /**
             * This object overrides toString to return its simple class name, so it logs as
             * plainly as the data classes do.
             */
            override fun toString(): String = Loading::class.java.simpleName
        }
        data class ErrorInfo(val failure: Failure) : State()
        data class ErrorAccept(val failure: Failure) : State()
        data class Content(val info: String) : State()
    }

    sealed class Action {
        object Close : Action() {
            override fun toString(): String = Close::class.java.simpleName
        }
        data class LoadInfo(val processId: String) : Action()
        data class LoadInfoError(val failure: Failure) : Action()
        data class LoadInfoFailure(val failure: Failure) : Action()
        data class LoadInfoSuccess(val info: String) : Action()
        object Deny : Action() {
            override fun toString(): String = Deny::class.java.simpleName
        }
        data class Accept(val processId: String) : Action()
        data class AcceptError(val failure: Failure) : Action()
        data class AcceptFailure(val failure: Failure) : Action()
        object AcceptSuccess : Action() {
            override fun toString(): String = AcceptSuccess::class.java.simpleName
        }
    }

    sealed class Effect {
        object CloseScreen : Effect() {
            override fun toString(): String = CloseScreen::class.java.simpleName
        }
        /**
         * failure defaults to null, so this effect can be raised without a Failure.
         */
        data class ShowFailureScreen(val failure: Failure? = null) : Effect()
        object ShowSuccessScreen : Effect() {
            override fun toString(): String = ShowSuccessScreen::class.java.simpleName
        }
    }

}
