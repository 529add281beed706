/*
 * The link in the login screen's terms-of-service text (AppServiceProvider.buildLinkedText calls it
 * with no argument): kind 0 opens the terms-of-use address in a browser through the view model's
 * session event, which the screen starts as an activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.talrono.vpns.R
import com.talrono.vpns.viewModel.fragment.account.LoginViewModel

class LinkClickCallback(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val link = viewModel.resources.getString(R.string.terms_of_use_url)
        viewModel.sessionEvent.postValue(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
