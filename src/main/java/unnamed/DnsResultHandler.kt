/*
 * Fragment results of the DNS settings screen, by kind number: 0 "dnsAddSuccessfully" (the add
 * dialog stored the new list in the profile: rebuild the rows), 1 "question" (the delete question's
 * answer).
 */
package unnamed

import android.os.Bundle
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment

class DnsResultHandler(
    private val fragment: DnsSettingFragment,
    private val kind: Int,
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.makeAndDisplayList()
            else -> viewModel.onQuestionResult(bundle)
        }
    }
}
