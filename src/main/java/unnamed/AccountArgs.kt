package unnamed

/**
 * The account screen's navigation arguments (Safe Args form): whether the screen shows its back
 * button (it does when opened from another screen rather than as a tab).
 */
data class AccountArgs(val isBackButtonAvailable: Boolean)
