/*
 * Builds and updates the connection-type list shown in settings. At construction it fills a shared
 * item list from one of two sources: three fixed protocol entries when no profile user is stored,
 * or the server's protocol list fetched on the IO dispatcher. Clicks go through onItemClick. When
 * feature flags are on, a click only posts an info message; otherwise it dispatches on the item's
 * connType ordinal to switch protocol or toggle direct access. Each change is sent to the server
 * in a coroutine, followed by profileSync, and selectionCount tells the view to redraw.
 */
package com.talrono.vpns.viewModel.fragment.settings.connectionType

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.ConnTypeRecyclerItem
import com.talrono.vpns.core.entity.request.ProtocolRequest
import com.talrono.vpns.core.entity.request.VpnDirectRequest
import com.talrono.vpns.core.entity.response.ProtocolItem
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ConnTypeMenuType
import com.talrono.vpns.enums.ProfileTariff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.FeatureFlags
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.RoomTransactionHelper
import unnamed.send
import unnamed.SingleLiveEvent

class ConnectionTypeViewModel
    (

    application: Application,

    val repository: CachingAccountRepository,

    val preferences: AppPreferences,

    val featureFlags: FeatureFlags,

    val profileSync: RoomTransactionHelper,

) : BaseViewModel(application) {



    // Holds the same ArrayList instance as items, so later in-place flag changes reach observers
    // when rows rebind.
    val protocolList: MutableLiveData<List<ConnTypeRecyclerItem>> = MutableLiveData()

    // Carries start index 0 and the item count, posted after every change; with three protocols it
    // carries (0, 3).
    val selectionCount: SingleLiveEvent<Pair<Int, Int>> = SingleLiveEvent()

    val messageEvent2: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()

    val loginRequiredEvent: SingleLiveEvent<Unit> = SingleLiveEvent()



    // Only ever appended to, by populateProtocols; nothing in this class removes entries.
    private val items = ArrayList<ConnTypeRecyclerItem>()



    init {

        // With no stored user, no network call is made and rows come from fixed ids 3, 4 and 5
        // with localized names.
        if (preferences.profileUser == null) {

            populateProtocols(listOf(

                ProtocolItem(3, "shadowsocks", resources.getString(R.string.MSG_VPNS)),

                ProtocolItem(4, "rvpns", resources.getString(R.string.MSG_RVPNS)),

                ProtocolItem(5, "bvpns", resources.getString(R.string.MSG_BVPNS)),

            ))

        } else {

            showLoading()

            viewModelScope.launch(Dispatchers.IO) {

                // On failure, handleError receives the response body and error as one pair.
                when (val protocolsResponse = repository.api.getVpnProtocols()) {

                    is NetworkSuccess -> {
                        populateProtocols(protocolsResponse.data.list)
                        hideLoading()
                    }

                    is NetworkFailure -> handleError(Pair(protocolsResponse.body, protocolsResponse.error))

                }

            }

        }

    }



    // true = changed

    fun selectProtocol(protocol: String): Boolean {

        val prefs = preferences

        // Without a stored user, the login event fires and false is returned, so onItemClick
        // leaves row flags untouched.
        if (prefs.profileUser == null) { loginRequiredEvent.send(); return false }

        // Choosing the already stored protocol returns false and sends no request.
        return if (prefs.selectedProtocol != protocol) {

            val previous = prefs.selectedProtocol

            showLoading()

            viewModelScope.launch(Dispatchers.IO) {

                when (val protocolResponse = repository.updateVpnProtocol(ProtocolRequest(protocol))) {

                    is NetworkSuccess -> {
                        profileSync.runInTransaction()
                        hideLoading()
                    }

                    is NetworkFailure -> {
                        handleError(Pair(protocolResponse.body, protocolResponse.error))
                        withContext(Dispatchers.Main) {
                            prefs.selectedProtocol = previous
                            items.filterIsInstance<ConnTypeRecyclerItem.VpnsProtocol>().forEach { it.isSelected = it.protocol == previous }
                            selectionCount.postValue(Pair(0, items.size))
                        }
                    }

                }

            }

            // The preference is written as soon as the request is launched, not after it returns.
            prefs.selectedProtocol = protocol

            selectionCount.postValue(Pair(0, items.size))

            true

        } else false

    }



    private fun populateProtocols(list: List<ProtocolItem>) {

        val prefs = preferences

        // Computed once and shared by every row, with needToPay always its inverse.
        val hasTariff = hasTariff(prefs, ProfileTariff.GUEST)

        val needToPay = !hasTariff



        // isSelected is true only for the record whose vpnProtocol equals the stored preference.
        for (rec in list) {

            items.add(ConnTypeRecyclerItem.VpnsProtocol(

                protocol = rec.vpnProtocol,

                text = rec.name,

                isSelected = prefs.selectedProtocol == rec.vpnProtocol,

                connType = ConnTypeMenuType.VPNS_PROTOCOL,

                isLocked = needToPay,

            ))

        }

        // postValue is used because in the signed-in path this runs on the IO dispatcher.
        protocolList.postValue(items)

    }



    fun onItemClick(item: ConnTypeRecyclerItem) {

        // With the flag on, clicks change nothing: an unselected protocol row or the direct access
        // row shows an info message, and other rows are ignored.
        if (featureFlags.enabled) {
            if (item is ConnTypeRecyclerItem.VpnsProtocol && !item.isSelected) {
                messageEvent2.postValue(
                    Pair(
                        resources.getString(R.string.MNU_INFO),
                        resources.getString(R.string.TIP_REMOVE_FEATURE)
                    )
                )
            } else if (item is ConnTypeRecyclerItem.DirectAccess) {
                messageEvent2.postValue(
                    Pair(
                        resources.getString(R.string.MNU_INFO),
                        resources.getString(R.string.TIP_REMOVE_FEATURE)
                    )
                )
            }
            return
        }

        when (item.connType.ordinal) {
            0, 2 -> {} // nothing to do
            // protocol entries
            1, 3 -> {

                item as ConnTypeRecyclerItem.VpnsProtocol

                // Row flags move only when selectProtocol reports an actual change.
                if (selectProtocol(item.protocol)) markProtocolSelected(item)

            }

            // direct access switch
            4 -> {

                item as ConnTypeRecyclerItem.DirectAccess

                // The switch is flipped locally first, and the new value is captured so the
                // coroutine sends the state from the moment of the click.
                item.checked = !item.checked

                val checked = item.checked

                showLoading()

                viewModelScope.launch(Dispatchers.IO) {

                    when (val directResponse = repository.changeVpnDirect(VpnDirectRequest(checked))) {

                        is NetworkSuccess -> {

                            profileSync.runInTransaction()

                            // After the direct-access change, the profile is fetched again, and
                            // its user model and role are copied into preferences.
                            when (val profileUserResponse = repository.getUserCached(true)) {

                                is NetworkSuccess -> {
                                    preferences.profileUser = profileUserResponse.data.userModel
                                    preferences.role = profileUserResponse.data.userModel?.role
                                }

                                is NetworkFailure -> handleError(Pair(profileUserResponse.body, profileUserResponse.error))

                            }

                            hideLoading()

                        }

                        is NetworkFailure -> {
                            handleError(Pair(directResponse.body, directResponse.error))
                            withContext(Dispatchers.Main) {
                                item.checked = !checked
                                selectionCount.postValue(Pair(0, items.size))
                            }
                        }

                    }

                }

                // Posted right away, without waiting for the request to finish.
                selectionCount.postValue(Pair(0, items.size))

            }

        }

    }



    private fun markProtocolSelected(protocol: ConnTypeRecyclerItem.VpnsProtocol) {

        // Clearing every protocol row before setting the clicked one keeps a single selection;
        // clicking rvpns while shadowsocks is selected leaves only rvpns true.
        items.filterIsInstance<ConnTypeRecyclerItem.VpnsProtocol>().forEach { it.isSelected = false }

        protocol.isSelected = true

    }



}
