/*
 * LocationsViewModel's observer of the country list: each loaded list rebuilds the rows and chips
 * (with the favourites it holds); no list yet or an empty one changes nothing.
 */
package unnamed

import androidx.lifecycle.Observer
import com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel

class FavoritesObserver(private val viewModel: LocationsViewModel) : Observer<CountriesUpdate?> {
    override fun onChanged(value: CountriesUpdate?) {
        if (value is CountriesUpdate.Loaded) {
            viewModel.onServerLocationLoaded(value.countries)
        }
    }
}
