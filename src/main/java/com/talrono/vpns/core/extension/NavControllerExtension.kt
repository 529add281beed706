package com.talrono.vpns.core.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import timber.log.Timber

/**
 * Navigates only when the current destination (or a graph above it) knows the action, so a
 * second tap that arrives after the first navigation already left the screen is dropped.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

/**
 * Pops the back stack; false when there was nothing to pop, so the caller can hand back to the
 * activity.
 */
fun NavController.popBackStackSafely(): Boolean = popBackStack()

/**
 * Navigates without the action check; a failure is logged instead of crashing the screen.
 */
fun NavController.navigateCareful(direction: NavDirections) {
    try {
        navigate(direction)
    } catch (e: Exception) {
        Timber.e(e)
    }
}
