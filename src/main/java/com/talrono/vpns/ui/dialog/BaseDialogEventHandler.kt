package com.talrono.vpns.ui.dialog

import kotlin.jvm.internal.g_2
import logging.ErrorLogger
import navigation.navigateBack
import navigation.navigateTo
import navigationevents.NavigateDirectionEvent
import navigationevents.NavigateEvent
import navigationevents.NavigationEvent
import navigationevents.PopBackStackEvent
import navigationevents.ShowMainEvent

internal class BaseDialogEventHandler(
    private val fragment: BaseDialogFragment
) : (NavigationEvent) -> Unit {
    override fun invoke(result: NavigationEvent) {
        val navController = g_2.n(fragment)
        // This is a statement, so event types not listed here are ignored.
        when (result) {
            is NavigateEvent -> navController.navigateTo(result.args)
            is ShowMainEvent -> {
                // Reading the lazy value creates the activity view model
                if (!navController.navigateBack()) fragment.mainViewModel.value
            }
            is PopBackStackEvent -> navController.m(result.id, false)
            is NavigateDirectionEvent -> {
                // Only direction navigation is guarded. Its exceptions are logged and swallowed,
                // while the other branches still throw.
                try {
                    navController.l(result.direction)
                } catch (e: Exception) {
                    ErrorLogger.instance.log(e)
                }
            }
        }
    }
}
