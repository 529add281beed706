package unnamed

import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

/**
 * The sign-in helper the DI graph provides (SwitchingProvider cases 10 and 24 give the same object to
 * CreateAccountViewModel and LoginViewModel). Each view model installs its handlers when it is built:
 * the create-account screen's two click handlers (primary: recompute the submit state; secondary:
 * register when the form is valid) and the login screen's credential callbacks (success: the
 * Credential Manager's response; error: its failure), which the login view model empties in onCleared.
 */
class CredentialsHelper {
    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null
    var successCallback: ((GetCredentialResponse) -> Unit)? = null
    var errorCallback: ((GetCredentialException) -> Unit)? = null
}
