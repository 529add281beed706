/*
 * Builds the DNS settings list from the saved user profile and reacts to taps on it. A tap on a
 * server asks the repository to change it, a confirmed delete question removes pendingServer, and
 * the add row navigates to the add screen. Both server calls run on the IO dispatcher and write
 * the returned DNS list back into the profile in AppPreferences. They then rebuild the list from
 * preferences and call runInTransaction on refreshSignal, so the stored profile is the one source
 * the rows are drawn from.
 */
package com.talrono.vpns.viewModel.fragment.settings.dns

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.DnsRecyclerItem
import com.talrono.vpns.core.entity.request.IdArrayRequest
import com.talrono.vpns.core.entity.response.dns.DnsItem
import com.talrono.vpns.core.network.repository.DnsRepositoryWithRefresh
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talrono.vpns.core.entity.response.ErrorResponse
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import androidx.navigation.ActionOnlyNavDirections as ResourceIdEvent
import unnamed.RoomTransactionHelper
import unnamed.SingleLiveEvent

class DnsSettingViewModel(
    application: Application,
    private val dnsRepository: DnsRepositoryWithRefresh,
    private val appPreferences: AppPreferences,
    private val refreshSignal: RoomTransactionHelper
) : BaseViewModel(application) {

    /**
     * Holds the last built rows. onItemClick reads it to count active servers, and it stays null
     * until the first build finishes.
     */
    val dnsListLiveData = MutableLiveData<List<DnsRecyclerItem>>()
    val messageEvent3 = SingleLiveEvent<Unit>()
    /**
     * Set from outside before a delete question is shown. onQuestionResult removes this server
     * only if it is non-null when the answer arrives.
     */
    var pendingServer: DnsRecyclerItem.DnsServer? = null

    init {
        SingleLiveEvent<Unit>()
        // Builds the list as soon as the model is created, so the screen starts from the profile
        // saved in preferences.
        makeAndDisplayList()
    }

    fun makeAndDisplayList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Rows go in a fixed order: description, divider, recommended title, then the
                // servers. The label on this receiver lets the inner apply on the profile still
                // add to this list.
                val dnsList = arrayListOf<DnsRecyclerItem>().apply list@{
                    this.add(
                        DnsRecyclerItem.Description(
                            resources.getString(R.string.dns_settings_description)!!
                        )
                    )

                    this.add(DnsRecyclerItem.Divider)

                    this.add(
                        DnsRecyclerItem.Title(
                            resources.getString(R.string.dns_settings_title_recommended)!!
                        )
                    )

                    // With no saved profile or no dns list, only the first three rows are shown,
                    // with no server rows and no add row.
                    appPreferences.profileUser?.apply {

                        this.dns?.let { serverList ->
                            this@list.addAll(
                                serverList.filter {
                                    // The same dns list is split twice by customDns: false items
                                    // go under the recommended title and true items under the
                                    // custom title, each keeping its saved order.
                                    !it.customDns
                                }.map {
                                    DnsRecyclerItem.DnsServer(it)
                                }
                            )

                            this@list.add(DnsRecyclerItem.Divider)

                            this@list.add(
                                DnsRecyclerItem.Title(
                                    resources.getString(R.string.dns_settings_title_custom)!!
                                )
                            )

                            this@list.addAll(
                                serverList.filter {
                                    it.customDns
                                }.map {
                                    DnsRecyclerItem.DnsServer(it)
                                }
                            )
                            // The add row is always last, after the custom servers, even when
                            // there are none.
                            this@list.add(DnsRecyclerItem.AddDnsServer)

                        }
                    }
                }
                // built on an IO thread, so posted
                dnsListLiveData.postValue(dnsList)
            }
        }
    }

    fun onAddDnsServerClick() {
        viewModelScope.launch {
            navigateTo(ResourceIdEvent(R.id.ar_action_to_dnsAdd))
        }
    }

    fun onQuestionResult(bundle: Bundle) {
        // Only a "yes" answer whose identification is "deleteDnsServer" starts a removal. Any
        // other answer or identification, or a missing key, does nothing.
        if (bundle.containsKey("question_result")) {
            when (bundle.getString("question_result")) {
                "yes" -> {
                    when (bundle.getString("identification")) {
                        "deleteDnsServer" -> {
                            pendingServer?.let { server ->
                                showLoading()
                                // The request sends a one-element id list built from the pending
                                // server. On success the response data is the whole remaining dns
                                // list.
                                viewModelScope.launch(Dispatchers.IO) {
                                    when (
                                        val nr: NetworkResult<List<DnsItem>, ErrorResponse> =
                                            dnsRepository.dnsRemove(IdArrayRequest(ids = listOf(server.dnsItem.id)))
                                    ) {
                                        is NetworkSuccess -> {
                                            appPreferences.profileUser?.apply {
                                                // The saved profile's dns list is replaced, not
                                                // merged, with the server's copy before it is
                                                // written back, because the rebuild launched next
                                                // reads it from preferences.
                                                dns = nr.data
                                            }.also {
                                                appPreferences.profileUser = it
                                            }
                                            // makeAndDisplayList starts its own coroutine, so it
                                            // does not wait for the new rows before
                                            // runInTransaction and hideLoading run.
                                            makeAndDisplayList()
                                            refreshSignal.runInTransaction()
                                            hideLoading()
                                        }
                                        is NetworkFailure -> handleError(
                                            Pair(nr.body, nr.error)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun onItemClick(item: DnsRecyclerItem) {
        if (item is DnsRecyclerItem.DnsServer) {
            // An inactive server can only be switched on while at most one server is active
            if (dnsListLiveData.value?.filterIsInstance<DnsRecyclerItem.DnsServer>()
                    ?.map {
                        it.dnsItem
                    }?.map {
                        it.active
                    }?.count { it } ?: 0 > 1 && !item.dnsItem.active) return
            viewModelScope.launch {
                showLoading()
                withContext(Dispatchers.IO) {
                    when (
                        val nr = dnsRepository.dnsChange(IdArrayRequest(ids = arrayListOf(item.dnsItem.id)))
                    ) {
                        is NetworkSuccess -> {
                            appPreferences.profileUser?.apply {
                                dns = nr.data.dns

                            }.also {
                                appPreferences.profileUser = it
                            }
                            makeAndDisplayList()
                            refreshSignal.runInTransaction()
                            hideLoading()
                        }
                        is NetworkFailure -> handleError(Pair(nr.body, nr.error))
                    }
                }
            }
        }
    }

}
