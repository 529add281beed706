/*
 * Reacts to auth-type changes. On SESSION_EXPIRED it logs out once; the loggingOut flag blocks
 * repeats, and any other auth type clears the flag so a later expiry can log out again.
 */
package com.talrono.vpns.ui.activity

import com.talrono.vpns.enums.AuthType
import com.talrono.vpns.viewModel.MainActivityViewModel

class MainActivityAuthTypeHandler(private val activityViewModel: MainActivityViewModel) :
    (AuthType) -> Unit {
    override fun invoke(authType: AuthType) {
        when (authType) {
            AuthType.SESSION_EXPIRED -> {
                if (!activityViewModel.loggingOut && activityViewModel.preferences.isSessionExpired) {
                    activityViewModel.loggingOut = true
                    activityViewModel.logout()
                }
            }
            else -> activityViewModel.loggingOut = false
        }
    }
}
