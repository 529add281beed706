/*
 * LoginViewModel's credential callbacks (R8 merged them into one class picked by kind): kind 1 is the
 * error callback and shows the failure's message in the view model's errorMessage; kind 2 is the
 * success callback and hands the Credential Manager's response to handleCredentialResponse.
 */
package unnamed

import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.talrono.vpns.viewModel.fragment.account.LoginViewModel

class LoginCallback(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (kind) {
            1 -> viewModel.errorMessage.postValue((result as GetCredentialException).message)
            else -> viewModel.handleCredentialResponse(result as GetCredentialResponse)
        }
    }
}
