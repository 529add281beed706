/*
 * Gets a ViewModel stored under an explicit key in the owner's store, so several instances of one
 * class can exist side by side; the factory is used only when that key has no instance yet.
 */
package ru.evtatia.sdk.two_fa.exception

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
inline fun <reified T : ViewModel> viewModel(
    key: String,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    },
    viewModelFactory: () -> ViewModelProvider.Factory
): T {
    return ViewModelProvider(
        owner.viewModelStore,
        viewModelFactory()
    ).get(key, T::class.java)
}
