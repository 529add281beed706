/*
 * Observer whose byte id picks one of two reactions on a HomeViewModel. Id 0 handles a countries
 * update: on a loaded result, it rebuilds the free and premium country lists and then connects to
 * the selected zone. Any other id triggers the model's refresh after authentication and ignores
 * the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talrono.vpns.core.entity.response.countries.CountryModesResponse;
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeViewObserver implements Observer<Object> {
    public final byte $id;
    public final HomeViewModel viewModel;

    public HomeViewObserver(HomeViewModel viewModel, byte id) {
        this.$id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        byte id = this.$id;
        HomeViewModel homeViewModel = this.viewModel;
        switch (id) {
            case 0: {
                // The repository publishes CountriesUpdate (null until the first list); a load
                // failure reaches it as Empty, which leaves the lists as they are.
                if (obj instanceof CountriesUpdate.Loaded) {
                    CountriesUpdate.Loaded success = (CountriesUpdate.Loaded) obj;
                    Iterable<CountryModesResponse.Group> groups = (Iterable) success.getCountries().getGroups();
                    // Flattens every group's countries into one list, keeping group order and then
                    // country order within each group.
                    ArrayList countries = new ArrayList<>();
                    for (CountryModesResponse.Group group : groups) {
                        CollectionsKt.addAll(countries, (Iterable) group.getCountries());
                    }
                    Iterable<CountryModesResponse.Group> displayedGroups = (Iterable) success.getCountries().getGroups();
                    // A second, separate flattened list is built from the same groups, so the two
                    // view-model lists never share one list object.
                    ArrayList displayed = new ArrayList<>();
                    for (CountryModesResponse.Group group : displayedGroups) {
                        CollectionsKt.addAll(displayed, (Iterable) group.getCountries());
                    }
                    List freeCountries = homeViewModel.getFreeCountryList();
                    // Each list is cleared and refilled while holding its own monitor, so code
                    // that also synchronizes on it never sees it empty or half-filled.
                    synchronized (freeCountries) {
                        freeCountries.clear();
                        freeCountries.addAll(countries);
                    }
                    List premiumCountries = homeViewModel.getPremiumCountryList();
                    synchronized (premiumCountries) {
                        premiumCountries.clear();
                        premiumCountries.addAll(displayed);
                    }
                    // Runs only after both lists are replaced, so the connection step sees the new
                    // countries; a null or non-Loaded value skips all of this.
                    homeViewModel.connectToSelectedZone();
                }
                return;
            }
            default:
                homeViewModel.refreshAfterAuthentication();
                return;
        }
    }
}
