/*
 * The state of the app list screen that FullAppListViewModel.appListState carries to the screen.
 * Nothing in the code sets it (the view model only declares the LiveData), so it names no states.
 */
package com.talrono.vpns.viewModel.fragment.settings.appList

sealed interface AppListState
