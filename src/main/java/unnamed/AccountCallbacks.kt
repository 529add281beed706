package unnamed

/**
 * The two click handlers the create-account screen shares with its view model, which installs them
 * when it is built (primary: recompute the submit state; secondary: register when the form is valid).
 * The DI graph passes it to CreateAccountViewModel (SwitchingProvider names the provided object
 * CredentialsHelper).
 */
class AccountCallbacks {
    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null
}
