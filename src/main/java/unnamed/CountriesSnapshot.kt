/*
 * A loaded country list with the connection snapshot and request version it was fetched under.
 */
package unnamed

import com.talrono.vpns.core.entity.response.countries.CountryModesResponse

data class CountriesSnapshot(
    val context: ConnectionSnapshot,
    val requestVersion: Long,
    val countries: CountryModesResponse,
)
