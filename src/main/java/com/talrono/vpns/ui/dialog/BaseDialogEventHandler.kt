package com.talrono.vpns.ui.dialog

import androidx.navigation.fragment.findNavController
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.core.extension.navigateCareful
import com.talrono.vpns.core.extension.navigateSafely
import com.talrono.vpns.core.extension.popBackStackSafely
import unnamed.BaseFragment

internal class BaseDialogEventHandler(
    private val fragment: BaseFragment<*>
) : (NavigationCommand) -> Unit {
    override fun invoke(result: NavigationCommand) {
        val navController = fragment.findNavController()
        // This is a statement, so command types not listed here are ignored.
        when (result) {
            is NavigationCommand.To -> navController.navigateSafely(result.direction)
            is NavigationCommand.Back -> {
                // Reading the lazy value creates the activity view model
                if (!navController.popBackStackSafely()) fragment.mainViewModel.value
            }
            is NavigationCommand.BackTo -> navController.popBackStack(result.destinationId, false)
            // Only direction navigation is guarded: navigateCareful logs and swallows its
            // exceptions, while the other branches still throw.
            is NavigationCommand.UnsafeTo -> navController.navigateCareful(result.direction)
            else -> {}
        }
    }
}
