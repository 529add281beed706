/*
 * The DNS settings screen's callbacks, one class with a kind number: 0 a server row tap (select
 * it), 1 the add-server row, 2 the back button, 3 the observer of the list (to the adapter).
 */
package unnamed

import com.talrono.vpns.core.entity.recyclerView.DnsRecyclerItem
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment

class DnsSettingCallbacks(
    private val fragment: DnsSettingFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.onItemClick(value as DnsRecyclerItem)
            1 -> viewModel.onAddDnsServerClick()
            2 -> viewModel.navigateBack()
            else -> fragment.adapter.submitList(value as List<DnsRecyclerItem>)
        }
    }
}
