/*
 * The clicks of the subscription dialog's agreement line (SubscriptionDialogViewModel puts them in
 * LinkSpans): kind 0 opens the terms of service, kind 1 the privacy policy, in the browser. Like
 * the other link openers, the intent comes from IntentUtils.createIntent; it is started from the
 * application context, so it needs a new task.
 */
package unnamed

import android.app.Application
import android.content.Intent
import com.talrono.vpns.R
import com.talrono.vpns.core.utils.IntentUtils

class LinkClickAction(
    private val navigator: IntentUtils,
    private val application: Application,
    private val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        val url = application.getString(
            if (kind == 0.toByte()) R.string.subscription_terms_url else R.string.subscription_privacy_url
        )
        application.startActivity(IntentUtils.createIntent(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
