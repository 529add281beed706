/*
 * Declares the sealed state, action and effect types for issuing an aux token. The states cover
 * loading account and application info, holding that info, issuing the token, and a load error.
 * The actions carry requests and their results, and the effects carry the final token or Failure.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Failure

object AuxTokenIssue {

    /**
     * Every subclass is internal, so only this module can create a State, but outside code can
     * still hold one.
     */
    sealed class State {

        internal object LoadingAuxAuthorizationInfo : State()

        internal data class AuxAuthorizationInfo(
            val account: UserAccount,
            val applicationInfo: ApplicationInfo
        ) : State()

        /**
         * Even with the toString override below, equals and hashCode still compare the account and
         * application info.
         */
        internal data class IssuingToken(
            val account: UserAccount,
            val applicationInfo: ApplicationInfo
        ) : State() {

            // Prints only the class name, not the account or application data
            override fun toString(): String {
                return State.IssuingToken::class.java.simpleName
            }
        }

        internal data class AuxAuthorizationInfoError(val failure: Failure) : State()
    }

    sealed class Action {

        internal data class LoadAuxAuthorizationInfo(
            val token: String,
            val scopes: List<AuxTokenScope>,
            val authCenterClientId: String
        ) : Action()

        /**
         * Unlike LoadAuxAuthorizationInfo, the client id here may be left out and defaults to
         * null.
         */
        internal data class IssueAuxToken(
            val token: String,
            val scopes: List<AuxTokenScope>,
            val authCenterClientId: String? = null
        ) : Action()
        internal data class LoadAuxAuthorizationInfoSuccess(
            val account: UserAccount,
            val applicationInfo: ApplicationInfo
        ) : Action()
        internal data class LoadAuxAuthorizationInfoFailed(val failure: Failure) : Action()
        internal data class AuxTokenIssued(val auxToken: AuxToken) : Action()
        internal data class AuxTokenIssueFailed(val failure: Failure) : Action()
    }

    sealed class Effect {

        /**
         * Carries the token as a String, whereas Action.AuxTokenIssued carries an AuxToken.
         */
        internal data class AuxTokenIssued(val auxToken: String) : Effect()
        internal data class AuxTokenIssueFailed(val failure: Failure) : Effect()
    }
}
