/*
 * A row of the locations list (LocationsViewModel): a server (ServerLocationItem), the
 * best-performance row, a group header, or the dedicated-server row.
 */
package unnamed

import com.talrono.vpns.core.entity.response.countries.CountryModesResponse

interface LocationListItem {
    data class Best(val location: CountryModesResponse.Country) : LocationListItem

    data class Header(val title: String, val description: String?, val groupId: String) : LocationListItem

    data class Dedicated(val state: NodeState) : LocationListItem
}
