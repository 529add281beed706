/*
 * Drives the subscription management screen. It shows loading on creation and fetches the history,
 * then builds one flat adapter list and posts it to historyLiveData. That list holds the cached
 * user's active recurrent subscriptions, followed by the history grouped by timestamp. Cancelling
 * sends currentSubscription's id to the API and runs the transaction helper. It then refreshes the
 * cached user into preferences and reloads the history. Loading is hidden only on success;
 * failures go to handleError.
 */
package com.talrono.vpns.viewModel.fragment.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem
import com.talrono.vpns.core.entity.request.IdRequest
import com.talrono.vpns.core.entity.response.subscription.SubsHistoryItem
import com.talrono.vpns.core.entity.response.subscription.Subscription
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.network.service.SubscriptionService
import unnamed.RoomTransactionHelper
import com.talrono.vpns.core.preferences.AppPreferences
import unnamed.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionManageViewModel(
    application: Application,
    private val subscriptionService: SubscriptionService.Network,
    private val userRepository: CachingAccountRepository,
    private val preferences: AppPreferences,
    private val cancelUseCase: RoomTransactionHelper
) : BaseViewModel(application) {

    val historyLiveData = MutableLiveData<List<SubsHistoryAdapterItem>>()

    /**
     * Property initializers and init blocks run in declaration order, so currentSubscription is
     * set to null after this block; nothing started here reads it.
     */
    init {
        showLoading()
        loadSubsHistory()
    }

    /**
     * Must be assigned before onCancelApproved; when null, the request id becomes the string
     * "null" through Kotlin's nullable toString.
     */
    var currentSubscription: Subscription? = null

    fun onCancelApproved() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = subscriptionService.api.removeRecurrent(IdRequest(
                currentSubscription?.id.toString()
            ))) {
                is NetworkSuccess -> {
                    // Runs only after the server confirms the cancel, so local state changes only
                    // on a successful request.
                    cancelUseCase.runInTransaction()
                    updateUsers()
                    // updateUsers starts the history reload in a separate coroutine, so this runs
                    // before that reload finishes; the reload hides loading again when it
                    // succeeds.
                    hideLoading()
                }
                is NetworkFailure -> {
                    // Loading is left shown here; handleError gets the response body and error as
                    // a pair.
                    handleError(Pair(response.body, response.error))
                }
            }
        }
    }

    suspend fun updateUsers() {
        when (val r = userRepository.getUserCached(true)) {
            is NetworkSuccess -> {
                // The profile is stored before the reload because prepareAndPostItemsList reads
                // the subscriptions from preferences.profileUser.
                preferences.profileUser = r.data.userModel
                preferences.role = r.data.userModel?.role
                showLoading()
                loadSubsHistory()//reload history
            }
            is NetworkFailure -> {
                handleError(Pair(r.body, r.error))
            }
        }
    }

    private fun loadSubsHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val r = subscriptionService.api.getSubscriptionHistory()) {
                is NetworkSuccess -> {
                    val history = r.data.history
                    withContext(Dispatchers.IO) {
                        prepareAndPostItemsList(history)
                    }
                    hideLoading()
                }
                is NetworkFailure -> {
                    handleError(Pair(r.body, r.error))
                }
            }
        }
    }

    private fun prepareAndPostItemsList(history: List<SubsHistoryItem>) {
        val items = mutableListOf<SubsHistoryAdapterItem>()

        // With no profile user or no subs list, the active section and its header are skipped.
        preferences.profileUser?.subs?.let { userSubs ->
            val activeRecurrentSubs = userSubs.filter {
                // recurrent is compared with true, so a null value counts as not recurrent.
                it.status && it.recurrent == true
            }
            if (activeRecurrentSubs.isNotEmpty()) {
                items.add(SubsHistoryAdapterItem.HeaderLabel(R.string.subs_manage_active_subs_header))
            }
            activeRecurrentSubs.forEach { items.add(SubsHistoryAdapterItem.ActiveSubscription(it)) }
        }

        // The history header is always added, even when history is empty.
        items.add(SubsHistoryAdapterItem.HeaderLabel(R.string.subs_manage_history_subs_header))
        // Multiplying by 1000L gives a Long product, so seconds cannot overflow Int. Items share a
        // group only when their timestamps are identical, and groups keep first-seen order. For
        // example, timestamps 100, 100 and 200 give two groups, keyed 100000 and 200000.
        history.groupBy { it.timestamp * 1000L } // convert to millis
            .forEach { month ->
                items.add(SubsHistoryAdapterItem.MonthHeader(month.key))
                month.value.forEach { item ->
                    items.add(SubsHistoryAdapterItem.HistorySubscription(item))
                }
            }

        // postValue is used because this runs on an IO thread, not the main thread.
        historyLiveData.postValue(items)
    }

}
