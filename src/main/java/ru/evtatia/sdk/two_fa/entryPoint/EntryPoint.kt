/*
 * Defines the state, action and effect types for the two-factor entry screen: loading the auth
 * context ends either in a success action carrying an AuthContext or in a failure action carrying
 * a Failure.
 */
package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

internal object EntryPoint {

    sealed interface State {
        data class Init(val processId: String) : State
        data class InitialError(val processId: String, val failure: Failure) : State
    }

    sealed interface Action {
        object LoadingContext : Action {
            /**
             * Plain objects otherwise print their class name with a hash code, so this override
             * keeps the printed action name stable.
             */
            override fun toString(): String = this::class.java.simpleName
        }

        object RestartLoadingContext : Action {
            override fun toString(): String = this::class.java.simpleName
        }

        data class LoadingContextSuccess(val context: AuthContext) : Action
        data class LoadingContextFailed(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class NavigateToConfirmation(val availableSessionOptions: List<SessionType>) : Effect
        data class ShowFailure(val failure: Failure) : Effect
    }
}
