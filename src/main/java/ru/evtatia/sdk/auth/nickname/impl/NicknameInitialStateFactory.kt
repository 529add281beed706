/*
 * Supplies the nickname feature's starting storage, which is a Content state built with its
 * default arguments and paired with an effect handler made from the runtime dependencies.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.Nickname
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import zendesk.belvedere.Storage

internal class NicknameInitialStateFactory private constructor() : (RuntimeViewModelDependencies) -> Any {

    override fun invoke(dependencies: RuntimeViewModelDependencies): Any {
        // Each invoke builds a fresh Content state, so no state object is shared between view
        // models.
        return Storage.invoke(
            Nickname.State.Content(),
            NicknameEffectHandler(dependencies)
        )
    }

    companion object {
        val instance = NicknameInitialStateFactory()
    }
}
