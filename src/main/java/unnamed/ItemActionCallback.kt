/*
 * A list row's action callback, by kind number; kind 3 (the only one its callers use) is the DNS
 * settings screen's delete tap: the server is kept as the view model's pendingServer and the
 * yes/no question dialog asks first; its "question" result (identification "deleteDnsServer")
 * reaches DnsSettingViewModel.onQuestionResult, which removes the server.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.DnsRecyclerItem
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment

class ItemActionCallback(
    private val fragment: DnsSettingFragment,
    private val kind: Int,
) : (DnsRecyclerItem.DnsServer) -> Unit {

    override fun invoke(server: DnsRecyclerItem.DnsServer) {
        val viewModel = fragment.getViewModel()
        viewModel.pendingServer = server
        val arguments = bundleOf(
            "questionText" to fragment.getString(R.string.dns_delete_question, server.dnsItem.name),
            "yesButton" to fragment.getString(R.string.yes),
            "noButton" to fragment.getString(R.string.no),
            "identification" to "deleteDnsServer",
        )
        viewModel.navigateTo(object : NavDirections {
            override val actionId: Int = R.id.action_dnsSettingFragment_to_askQuestionDialog
            override val arguments: Bundle = arguments
        })
    }
}
