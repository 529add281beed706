/*
 * What ServersRepository publishes: no countries, or a loaded list.
 */
package unnamed

import com.talrono.vpns.core.entity.response.countries.CountryModesResponse

sealed class CountriesUpdate {
    object Empty : CountriesUpdate()

    data class Loaded(val countries: CountryModesResponse) : CountriesUpdate()
}
