/*
 * Backs the server-locations screen by turning a countries response into a flat list of headers,
 * an optional dedicated-server row and server rows, plus a matching list of section chips,
 * published through serversState and chipsState. Rebuilds come from the repository state observer,
 * search changes and favourite edits, and viewResumed asks the repository for countries and
 * refreshes the dedicated node, whose state flow then triggers availability checks. Favourites
 * live in preferences for guests (no profile user) and on the server for signed-in users. The list
 * and chip builders share effectiveFavoriteKeys, so a server shown under favourites is left out of
 * its own group. Clicks store the chosen country in preferences and fire connectEvent, or route to
 * the premium prompt.
 */
package com.talrono.vpns.viewModel.fragment.locations

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.FavoriteServerRequest
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.network.logic.ConnectNode.DedicatedConfigAvailability
import com.talrono.vpns.core.network.logic.ConnectSatoshiX as DedicatedNode
import com.talrono.vpns.core.network.logic.DedicatedServerUseCase
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.network.repository.ServersRepository
import com.talrono.vpns.core.preferences.AppPreferences
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import androidx.lifecycle.asLiveData
import unnamed.BaseViewModel
import unnamed.CountriesUpdate
import unnamed.FavoritesObserver
import unnamed.LocationListItem
import unnamed.NodeState
import unnamed.ServerKey
import unnamed.InvalidNodeState
import unnamed.SingleLiveEvent as LiveDataHolder
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.PremiumDialogDirections
import unnamed.ServerLocationItem
import unnamed.SingleLiveEvent
import unnamed.call
import unnamed.localizedName

class LocationsViewModel(
    application: Application,
    private val serverRepository: ServersRepository,
    private val favoritesRepository: CachingAccountRepository,
    private val dedicatedServerManager: DedicatedServerUseCase,
    private val preferences: AppPreferences,
) : BaseViewModel(application) {

    /**
     * Carries the built row list paired with a flag, and every build here sends false. Reassigning
     * the current value, as onItemClick does, re-emits the same list so observers can redraw the
     * selection.
     */
    val serversState = SingleLiveEvent<Pair<List<LocationListItem>, Boolean>>()
    /**
     * Pairs of group id and display name. The favourites chip always uses the id "favorites" and
     * comes first.
     */
    val chipsState = SingleLiveEvent<List<Pair<String, String?>>>()
    val connectEvent = LiveDataHolder<Unit>(1.toByte())
    val premiumRequiredEvent = LiveDataHolder<Unit>(1.toByte())
    val selectedFavoriteIndex = LiveDataHolder<Int?>(1.toByte())
    val navigateEvent = LiveDataHolder<Unit>(1.toByte())

    /**
     * The same instance is registered in init and removed in onCleared, so it must stay one object
     * for the life of the view model.
     */
    val favoritesObserver = FavoritesObserver(this)

    /**
     * Read once when a build starts, so a change during a build only shows on the next one. Null
     * means no filter.
     */
    var searchWord: String? = null

    /**
     * The country list the repository publishes, as LiveData so favoritesObserver can observe it
     * forever.
     */
    val serversData = serverRepository.countriesFlow.updates.asLiveData()

    init {
        serversData.observeForever(favoritesObserver)

        // Every emission of the dedicated manager's state starts an availability check, for as
        // long as viewModelScope lives.
        viewModelScope.launch {
            dedicatedServerManager.config.collect {
                checkDedicatedServerAvailability()
            }
        }
    }

    /**
     * Equality goes through ServerKey (code, mode, premium flag), so the same country in another
     * mode counts as a different favourite. Signed-in users are checked first against the cached
     * favourites group, then against the effective keys of countriesFlow. The result is false when
     * both miss or countriesFlow is null.
     */
    fun isInFavorites(country: CountryModesResponse.Country): Boolean {
        if (isGuest()) {
            val stored = preferences.localeFavoritesServerList
            if (stored.none()) return false
            return stored.any { serverKey(it) == serverKey(country) }
        }
        val stored = preferences.cachedCountriesResponse
            ?.groups
            ?.firstOrNull { it.isFavoritesGroup() }
            ?.countries
            .orEmpty()
            .asSequence()
            .map(::serverKey)
            .toSet()
        if (stored.contains(serverKey(country))) return true
        val response = (serverRepository.countriesFlow.updates.value as? CountriesUpdate.Loaded)?.countries
        return response != null && effectiveFavoriteKeys(response).contains(serverKey(country))
    }

    /**
     * Guests and premium users are never locked. Otherwise a country is locked if it is premium or
     * disabled. Example: a free signed-in user and a country with isPremium=false, isEnabled=false
     * gives locked.
     */
    fun isLockedForUser(country: CountryModesResponse.Country, hasPremium: Boolean): Boolean {
        return !isGuest() && !hasPremium && (country.isPremium || !country.isEnabled)
    }

    /**
     * Signed-in users go to the add or remove API depending on isInFavorites, so the result
     * follows the cached or effective favourites rather than the row's own state.
     */
    fun toggleFavorite(server: ServerLocationItem) {
        if (isGuest()) {
            // Guests keep their favourites only on the device
            val key = serverKey(server.location)
            // A fresh list is assigned back to preferences. A key already present is removed,
            // including every duplicate with that key, and a missing key is appended.
            val next = mutableListOf<CountryModesResponse.Country>()
            next.addAll(preferences.localeFavoritesServerList)
            if (next.isNotEmpty()) {
                val match = next.firstOrNull { serverKey(it) == key }
                if (match == null) next.add(server.location)
                else next.removeAll { serverKey(it) == key }
            } else next.add(server.location)
            preferences.localeFavoritesServerList = next
            postLocalStoredServers()
            return
        }
        if (isInFavorites(server.location)) {
            removeToFavoritesRemote(server)
        } else {
            addToFavoritesRemote(server)
        }
    }

    /**
     * Loading is shown before the IO launch. On success the countries are saved only when the
     * response reports success, and the selected index is updated either way. A failure passes the
     * body and error pair to handleError.
     */
    private fun addToFavoritesRemote(server: ServerLocationItem) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val location = server.location
            val request = FavoriteServerRequest(location.countryCode, location.isPremium, location.mode)
            when (val result = favoritesRepository.api.addFavorite(request)) {
                is NetworkSuccess -> {
                    val response = result.data
                    if (response.success) serverRepository.publishCountries(response)
                    updateSelectedIndex(server)
                    hideLoading()
                }
                is NetworkFailure -> {
                    handleError(result.body to result.error)
                }
            }
        }
    }

    /**
     * Unlike adding, the selected index is updated only when the response reports success.
     */
    private fun removeToFavoritesRemote(server: ServerLocationItem) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val location = server.location
            val request = FavoriteServerRequest(location.countryCode, location.isPremium, location.mode)
            when (val result = favoritesRepository.api.removeFavorite(request)) {
                is NetworkSuccess -> {
                    val response = result.data
                    if (response.success) {
                        serverRepository.publishCountries(response)
                        updateSelectedIndex(server)
                    }
                    hideLoading()
                }
                is NetworkFailure -> {
                    handleError(result.body to result.error)
                }
            }
        }
    }

    /**
     * Best and Server rows share one path. Guests always get premiumRequiredEvent, and a location
     * locked for a free user opens the premium dialog instead of connecting.
     */
    fun onItemClick(item: LocationListItem) {
        when (item) {
            is LocationListItem.Best,
            is ServerLocationItem -> {
                val location = when (item) {
                    is LocationListItem.Best -> item.location
                    is ServerLocationItem -> item.location
                    else -> null
                }
                if (isGuest()) {
                    premiumRequiredEvent.call()
                    return
                }
                if (location != null && isLockedForUser(location, hasPremiumAccess(preferences))) {
                    if (hasPremiumAccess(preferences)) {
                        selectedCountry = location
                        serversState.value = serversState.value
                        selectedCountry?.let {
                            preferences.latestConnectZone = it.countryCode
                            preferences.latestConnectMode = it.mode
                            preferences.currentServer = it
                        }
                        connectEvent.call()
                    } else {
                        viewModelScope.launch {
                            navigateTo(PremiumDialogDirections())
                        }
                    }
                    return
                }
                // When the row has no location, the previously selected country is kept and reused
                // below.
                if (location != null) {
                    selectedCountry = location
                    serversState.value = serversState.value
                }
                // Zone, mode and the whole country are written to preferences before connectEvent
                // fires.
                selectedCountry?.let {
                    preferences.latestConnectZone = it.countryCode
                    preferences.latestConnectMode = it.mode
                    preferences.currentServer = it
                }
                connectEvent.call()
            }
            is LocationListItem.Header -> Unit
            is LocationListItem.Dedicated -> {
                if (isGuest()) {
                    premiumRequiredEvent.call()
                    return
                }
                // A missing node is obtained fresh, timed-out or invalid nodes are replaced, and a
                // node being checked ignores the click. An Ok node connects, and premium users
                // first get the zone "DEDICATED_SERVER" with a cleared mode.
                when (item.state) {
                    NodeState.none -> requestDedicatedServer(refresh = false)
                    is NodeState.Timeout -> requestDedicatedServer(refresh = true)
                    is InvalidNodeState -> requestDedicatedServer(refresh = true)
                    is NodeState.Checking -> Unit
                    is NodeState.Ok -> {
                        if (dedicatedServerManager.isPremium()) {
                            dedicatedServerManager.preferences.latestConnectZone = "DEDICATED_SERVER"
                            dedicatedServerManager.preferences.latestConnectMode = null
                        }
                        connectEvent.call()
                    }
                }
            }
        }
    }

    /**
     * The last location picked from a row. It survives list rebuilds and is what gets written to
     * preferences on connect.
     */
    var selectedCountry: CountryModesResponse.Country? = null

    private var rebuildJob: Job? = null

    /**
     * Returns without posting anything when no countries response is held yet. postValue lets this
     * be called from any thread. The list and chips are built one after the other in the same
     * coroutine.
     */
    fun postLocalStoredServers() {
        val response = (serverRepository.countriesFlow.updates.value as? CountriesUpdate.Loaded)?.countries ?: return
        rebuildJob?.cancel()
        rebuildJob = viewModelScope.launch {
            val list = buildServersList(response)
            val chips = buildChips(response)
            serversState.postValue(list to false)
            chipsState.postValue(chips)
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so the states are set directly with value once
     * both builds return.
     */
    fun onServerLocationLoaded(response: CountryModesResponse) {
        rebuildJob?.cancel()
        rebuildJob = viewModelScope.launch {
            val list = buildServersList(response)
            val chips = buildChips(response)
            serversState.value = list to false
            chipsState.value = chips
        }
    }

    /**
     * hideLoading sits in finally, so the loader is cleared even when obtain or replaceTimedOut
     * throws, and the exception still propagates.
     */
    fun requestDedicatedServer(refresh: Boolean) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (refresh) dedicatedServerManager.replaceTimedOut()
                else dedicatedServerManager.obtain()
            } finally {
                hideLoading()
            }
        }
    }

    fun onSearchChanged(word: String?) {
        // Null and empty both become null. Whitespace-only input is kept, but matchesSearch trims
        // it to empty, so "  " still matches everything.
        searchWord = word.takeUnless { it.isNullOrEmpty() }
        postLocalStoredServers()
        Timber.Forest.d("Search word = $word post $searchWord")
    }

    /**
     * Undoes the observe call made in init.
     */
    override fun onCleared() {
        serversData.removeObserver(favoritesObserver)
    }

    /**
     * Fetches countries with the "locations" tag on IO, then refreshes the dedicated connector for
     * premium users.
     */
    override fun onRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            serverRepository.loadServers("locations")
            if (dedicatedServerManager.isPremium()) {
                if (dedicatedServerManager.isPremium()) {
                    dedicatedServerManager.repository.restoreExistingOnce()
                }
            }
        }
    }

    /**
     * Checks run only for premium users while the VPN is inactive.
     */
    fun checkDedicatedServerAvailability() {
        viewModelScope.launch(Dispatchers.IO) {
            if (dedicatedServerManager.isPremium() && dedicatedServerManager.isVpnInactive()) {
                dedicatedServerManager.repository.checkAvailability()
            }
        }
    }

    /**
     * Favourite keys from the response itself, otherwise from the locally stored
     * (guest) or cached remote favourites.
     */
    fun effectiveFavoriteKeys(response: CountryModesResponse): Set<ServerKey> {
        // Example: the response has no favourites group, a signed-in user's cache holds keys {A,
        // B}, and the response's other groups contain only A. The result is {A}, so stale cached
        // favourites missing from the current response are dropped.
        val serverFavorites = response.favoriteGroup()?.countries
            .orEmpty()
            .asSequence()
            .map(::serverKey)
            .toSet()
        if (serverFavorites.isNotEmpty()) return serverFavorites
        if (isGuest()) {
            return preferences.localeFavoritesServerList.asSequence().map(::serverKey).toSet()
        }
        val remoteFavoriteKeys = preferences.cachedCountriesResponse
            ?.groups
            ?.firstOrNull { it.isFavoritesGroup() }
            ?.countries
            .orEmpty()
            .asSequence()
            .map(::serverKey)
            .toSet()
        // An empty or missing cache means no favourites at all, with no scan of the groups.
        if (remoteFavoriteKeys.isEmpty()) return emptySet()
        return response.groups.asSequence()
            .filter { !it.isFavoritesGroup() }
            .flatMap { it.countries }
            .map(::serverKey)
            .filter { it in remoteFavoriteKeys }
            .toSet()
    }

    /**
     * Two entries are the same server only if code, mode and premium flag all match.
     */
    fun serverKey(country: CountryModesResponse.Country): ServerKey =
        ServerKey(country.countryCode, country.mode, country.isPremium)

    /**
     * A missing profile user is what makes someone a guest everywhere in this class.
     */
    fun isGuest(): Boolean = preferences.profileUser == null

    private fun CountryModesResponse.favoriteGroup(): CountryModesResponse.Group? =
        groups.firstOrNull { it.isFavoritesGroup() }

    /**
     * The group with id "favorites" is treated as the favourites section and kept out of the
     * ordinary groups.
     */
    private fun CountryModesResponse.Group.isFavoritesGroup(): Boolean =
        groupId == "favorites"

    /**
     * Premium state, search word, locale and favourite keys are captured on the calling thread,
     * and the list is assembled on Dispatchers.Default. The order is favourites header, dedicated
     * row for premium users, favourite rows, then each non-empty group with its header. Premium
     * users get the favourites header even with no favourites, so the dedicated row has a section.
     */
    private suspend fun buildServersList(response: CountryModesResponse): List<LocationListItem> {
        val hasPremium = hasPremiumAccess(preferences)
        val search = searchWord
        val locale = Locale.getDefault()
        val favoriteKeys = effectiveFavoriteKeys(response)
        return withContext(Dispatchers.Default) {
            // Localized names are cached per country code, so each code is resolved at most once
            // per build.
            val nameCache = HashMap<String, String>(64)

            fun matches(country: CountryModesResponse.Country): Boolean =
                matchesSearch(search, country.countryCode, locale, nameCache)

            fun isFavorite(country: CountryModesResponse.Country): Boolean =
                serverKey(country) in favoriteKeys

            val groups = response.groups.asSequence().filter { !it.isFavoritesGroup() }.toList()
            val favorites = response.favoriteGroup()?.countries.orEmpty()
            buildList<LocationListItem> {
                val favoriteSource = if (favorites.isNotEmpty()) {
                    favorites.asSequence()
                } else {
                    groups.asSequence().flatMap { it.countries }.filter(::isFavorite)
                }
                // distinctBy keeps one row per key when the same server sits in several groups,
                // for example a country listed in two regions.
                val favoriteItems = favoriteSource
                    .filter(::matches)
                    .distinctBy(::serverKey)
                    .map { createListItem(it, isLockedForUser(it, hasPremium), search) }
                    .toList()
                if (favoriteItems.isNotEmpty() || dedicatedServerManager.isPremium()) {
                    add(
                        LocationListItem.Header(
                            getApplication<Application>().getString(R.string.favorites),
                            null,
                            "favorites"
                        )
                    )
                    if (dedicatedServerManager.isPremium()) {
                        val serverState = dedicatedServerManager.config.value
                        // A null node maps to none. Otherwise the config availability is mapped to
                        // a state carrying the label and the VPN-inactive flag.
                        val state: NodeState = when {
                            serverState == null -> NodeState.none
                            else -> {
                                val timedOut = dedicatedServerManager.isVpnInactive()
                                when (serverState.availability) {
                                    DedicatedConfigAvailability.CHECKING ->
                                        NodeState.Checking(dedicatedServerLabel(serverState))
                                    DedicatedConfigAvailability.OK ->
                                        NodeState.Ok(dedicatedServerLabel(serverState), timedOut)
                                    DedicatedConfigAvailability.TIMEOUT ->
                                        NodeState.Timeout(dedicatedServerLabel(serverState), timedOut)
                                    DedicatedConfigAvailability.INVALID ->
                                        InvalidNodeState(dedicatedServerLabel(serverState), timedOut)
                                }
                            }
                        }
                        add(LocationListItem.Dedicated(state))
                    }
                    addAll(favoriteItems)
                }
                for (serverGroup in groups) {
                    val source = serverGroup.countries.asSequence()
                        .filter(::matches)
                        .filterNot(::isFavorite)
                    // For guests and premium users isLockedForUser is always false, so they keep
                    // the response's order. Example for a free user: [X locked, Y open] becomes
                    // [Y, X].
                    val groupFinal = if (!isGuest() && !hasPremium) {
                        // Available servers are listed before locked ones
                        val filtered = source.toList()
                        val available = filtered.asSequence()
                            .filterNot { isLockedForUser(it, hasPremium) }
                            .map { createListItem(it, isLockedForUser(it, hasPremium), search) }
                            .toList()
                        val locked = filtered.asSequence()
                            .filter { isLockedForUser(it, hasPremium) }
                            .map { createListItem(it, isLockedForUser(it, hasPremium), search) }
                            .toList()
                        available + locked
                    } else {
                        source.map { createListItem(it, isLockedForUser(it, hasPremium), search) }.toList()
                    }
                    // A group whose rows were all removed by search or favourites gets no header.
                    if (groupFinal.isNotEmpty()) {
                        add(
                            LocationListItem.Header(
                                serverGroup.groupName,
                                serverGroup.description,
                                serverGroup.groupId
                            )
                        )
                        addAll(groupFinal)
                    }
                }
            }
        }
    }

    /**
     * Uses the same favourite keys and search rules as buildServersList, so every chip corresponds
     * to a header in the list. The favourites chip uses the response's group name, otherwise the
     * string resource.
     */
    private suspend fun buildChips(response: CountryModesResponse): List<Pair<String, String?>> {
        hasPremiumAccess(preferences)
        val search = searchWord
        val locale = Locale.getDefault()
        val favoriteKeys = effectiveFavoriteKeys(response)
        return withContext(Dispatchers.Default) {
            val nameCache = HashMap<String, String>(64)

            fun isFavorite(country: CountryModesResponse.Country): Boolean =
                serverKey(country) in favoriteKeys

            val groups = response.groups.asSequence().filter { !it.isFavoritesGroup() }.toList()
            val favorites = response.favoriteGroup()
            val favoriteCountries = if (favorites != null && favorites.countries.isNotEmpty()) {
                favorites.countries.asSequence()
            } else {
                groups.asSequence().flatMap { it.countries }.filter(::isFavorite)
            }
            val hasFavorites = favoriteCountries.any {
                matchesSearch(search, it.countryCode, locale, nameCache)
            }
            buildList<Pair<String, String?>> {
                if (hasFavorites || dedicatedServerManager.isPremium()) {
                    add(
                        "favorites" to (favorites?.groupName
                            ?: getApplication<Application>().getString(R.string.favorites))
                    )
                }
                addAll(
                    groups.asSequence()
                        .mapNotNull { group ->
                            val visible = group.countries.any {
                                // The same condition that keeps a row in buildServersList. A group
                                // qualifies if any country matches the search and is not a
                                // favourite.
                                matchesSearch(search, it.countryCode, locale, nameCache) &&
                                    serverKey(it) !in favoriteKeys
                            }
                            if (visible) group.groupId to group.groupName else null
                        }
                        .toList()
                )
            }
        }
    }

    /**
     * Case-insensitive substring match on the localized name or the raw code. Example: " us "
     * trims to "us" and matches code "US".
     */
    fun matchesSearch(query: String?, code: String, lang: Locale, cache: HashMap<String, String>): Boolean {
        val token = query?.trim().orEmpty()
        if (token.isEmpty()) return true
        val localized = cache.getOrPut(code) { localizedName(getApplication<Application>(), code, lang) }
        return localized.contains(token, true) || code.contains(token, true)
    }

    fun createListItem(
        server: CountryModesResponse.Country,
        isLocked: Boolean,
        query: String?,
    ): LocationListItem {
        // The "BEST_PERFORMANCE" code becomes a Best row, which carries neither the lock flag nor
        // the query.
        return if (server.countryCode == "BEST_PERFORMANCE") {
            LocationListItem.Best(server)
        } else {
            ServerLocationItem(server, isLocked, query)
        }
    }

    /** User-facing node id, otherwise the first eight characters of the node id. */
    fun dedicatedServerLabel(entry: DedicatedNode): String? {
        // A blank value counts as absent. Example: nodeIdForUser is blank and nodeId is
        // "abcdef123456", so the label is "abcdef12".
        entry.nodeIdForUser?.takeUnless { it.isBlank() }?.let { return it }
        entry.nodeId?.takeUnless { it.isBlank() }?.let { return it.take(8) }
        return null
    }

    /**
     * Finds the row by equality in the currently published list. The result is -1 when the row is
     * not found and null when no list has been published yet. Posted: the favourite calls run
     * this on an IO thread.
     */
    fun updateSelectedIndex(server: LocationListItem) {
        val resolved = serversState.value?.first
            ?.indexOfFirst { it == server }
        selectedFavoriteIndex.postValue(resolved)
    }
}
