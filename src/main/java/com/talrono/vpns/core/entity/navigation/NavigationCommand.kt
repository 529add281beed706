/*
 * A sealed set of navigation requests that a `when` can match exhaustively, where forward commands
 * carry a NavigationDirection and a clearBackStack flag that defaults to false.
 */
package com.talrono.vpns.core.entity.navigation

import androidx.navigation.NavDirections as NavigationDirection

sealed class NavigationCommand {
	/**
	 * Navigate to a destination
	 */
	data class To(val direction: NavigationDirection, val clearBackStack: Boolean = false) : NavigationCommand()

	/**
	 * UnsafeTo has the same fields as To, but as a separate subtype a `when` can handle it apart
	 * from To.
	 */
	data class UnsafeTo(val direction: NavigationDirection, val clearBackStack: Boolean = false) : NavigationCommand()

	/**
	 * Navigate back to the previous screen
	 */
	object Back : NavigationCommand()

	/**
	 * Navigate back to a specific screen
	 *
	 * @param destinationId The screen ID to navigate back to
	 */
	data class BackTo(val destinationId: Int) : NavigationCommand()

	/**
	 * Re-open a screen
	 *
	 * @param direction The screen direction to re-open
	 */
	data class ReOpen(val direction: NavigationDirection) : NavigationCommand()
}
