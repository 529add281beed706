package unnamed;

import com.talrono.vpns.core.entity.response.ErrorResponse;
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse;
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class HomeViewObserver implements EventHandler {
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
                LoadState state = (LoadState) obj;
                if (state instanceof LoadSuccess) {
                    LoadSuccess success = (LoadSuccess) state;
                    Iterable<CountryModesResponse.Group> groups = (Iterable) success.data.getGroups();
                    ArrayList countries = new ArrayList<>();
                    for (CountryModesResponse.Group group : groups) {
                        CollectionUtils.addAll((Iterable) group.getCountries(), countries);
                    }
                    Iterable<CountryModesResponse.Group> displayedGroups = (Iterable) success.data.getGroups();
                    ArrayList displayed = new ArrayList<>();
                    for (CountryModesResponse.Group group : displayedGroups) {
                        CollectionUtils.addAll((Iterable) group.getCountries(), displayed);
                    }
                    synchronized (countries) {
                        homeViewModel.countries.clear();
                        homeViewModel.countries.addAll(countries);
                    }
                    List displayedCountries = homeViewModel.displayedCountries;
                    synchronized (displayedCountries) {
                        homeViewModel.displayedCountries.clear();
                        homeViewModel.displayedCountries.addAll(displayed);
                    }
                    homeViewModel.updateCountries();
                    if (homeViewModel.needsRefresh) {
                        homeViewModel.refresh();
                    }
                } else if (state instanceof LoadError) {
                    LoadError loadError = (LoadError) state;
                    ErrorResponse error = loadError.error;
                    Throwable throwable = loadError.throwable;
                    homeViewModel.handleError(new Pair<>(error, throwable));
                } else if (state instanceof LoadPending) {
                    homeViewModel.refresh();
                } else {
                    Unreachable.noWhenBranch();
                }
                return;
            }
            default:
                homeViewModel.onAuthChanged();
                homeViewModel.reloadCountries();
                homeViewModel.reloadAccount();
                return;
        }
    }
}
