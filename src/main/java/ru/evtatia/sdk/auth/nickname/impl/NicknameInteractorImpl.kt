/*
 * Turns the repository's nickname update into a Nickname action that the business logic can
 * dispatch, so callers get an action instead of a result.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.nickname.Nickname

internal class NicknameInteractorImpl(
    private val accountRepository: AccountRepository
) : NicknameInteractor {

    override suspend fun displayName(
        accessToken: String,
        nickname: String
    ): Nickname.Action {
        // The repository outcome is folded into exactly one of two actions, with no exception
        // reaching the caller through this path.
        return accountRepository.displayName(
            accessToken = accessToken,
            nickname = nickname
        ).fold(
            onSuccess = { userAccount: UserAccount ->
                Nickname.Action.SetNicknameSuccess(providerUserAccount = userAccount)
            },
            onFailure = { error -> Nickname.Action.SetNicknameFail(error = error as Failure) }
        )
    }
}
