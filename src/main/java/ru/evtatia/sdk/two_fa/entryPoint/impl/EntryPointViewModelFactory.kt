/*
 * Builds the entry-point view model and picks its first state from the SavedStateHandle: a stored
 * Failure gives InitialError, otherwise Init, both for config.processId. The model runs
 * EntryPointBusinessLogic over the interactor. After creation, the factory watches emitted states
 * and keeps the handle's failure entry in step with them, so a recreated model starts again from
 * the same error.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure
import zendesk.belvedere.Storage

/**
 * Фабрика view model точки входа; сохраняет initial failure в [SavedStateHandle].
 */
internal class EntryPointViewModelFactory(
    private val config: Config,
    private val interactor: EntryPointInteractor,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A saved failure means an earlier instance ended in InitialError, and restoring it skips
        // loading, because getContent is requested only for Init.
        val state = handle.get<Failure>(FAILURE)?.let {
            EntryPoint.State.InitialError(config.processId, it)
        } ?: EntryPoint.State.Init(config.processId)


        val model = RuntimeViewModel(
            ENTRY_POINT,
            {
                Storage.invoke(state) {
                    input {
                        showState(this@invoke.state)
                    }
                        // Only the Init state asks the interactor for content.
                        if(state is EntryPoint.State.Init) {
                            input {
                                interactor.getContent(config.processId)
                            }
                        }
                }
            },
            { EntryPointBusinessLogic(showState, showEffect, source, interactor) }
        )

        // Сохраняем ошибку начальной загрузки, чтобы восстановить её после пересоздания
        model.states.observeForever { st ->
            when (st) {
                is EntryPoint.State.InitialError -> {
                    // Only InitialError is written. Later states remove the saved failure from
                    // the handle.
                    handle[FAILURE] = st.failure
                }
                is EntryPoint.State.Init -> handle.remove<Failure>(FAILURE)
                else -> handle.remove<Failure>(FAILURE)
            }
        }

        // T is erased at runtime, so this cast is not checked here, and key and modelClass are not
        // used to choose the model.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        const val ENTRY_POINT = "EntryPoint"

        /**
         * The key is the class's full name plus ".failure", which gives
         * "ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory.failure".
         */
        val FAILURE = EntryPointViewModelFactory::class.java.name + ".failure"
    }

}
