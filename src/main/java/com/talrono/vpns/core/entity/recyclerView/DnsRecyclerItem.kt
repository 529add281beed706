/*
 * Models each row of a DNS list as a sealed subtype whose view type is set by its own constructor,
 * never by callers.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.core.entity.response.dns.DnsItem
import com.talrono.vpns.enums.DnsVhType

sealed class DnsRecyclerItem(val type: DnsVhType) {
    data class DnsServer(val dnsItem: DnsItem) : DnsRecyclerItem(DnsVhType.DNS_SERVER)
    /**
     * A single shared instance that holds no row data.
     */
    data object AddDnsServer : DnsRecyclerItem(DnsVhType.ADD_DNS_SERVER)
    data class Title(val title: String) : DnsRecyclerItem(DnsVhType.TITLE)
    data class Description(val description: String) : DnsRecyclerItem(DnsVhType.DESCRIPTION)
    data object Divider : DnsRecyclerItem(DnsVhType.DIVIDER)
}
