/*
 * Loads the notification list from MessagesRepository on an IO coroutine when the view model is
 * created, and again on each loadMessages call. On success it may put a locally built info message
 * first. That happens when the stored user has a premiumAccount, with the value formatted into a
 * string resource. The server's messages follow in their own order. It then publishes the list,
 * the empty flag and the end of loading. Errors are passed to the base class's handleError.
 */
package com.talrono.vpns.viewModel.fragment.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.core.network.repository.MessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.AppPreferences
import result.ApiError
import result.ApiSuccess

class NotificationsViewModel(
    application: Application,
    private val messagesRepository: MessagesRepository,
    private val appPreferences: AppPreferences,
) : BaseViewModel(application) {

    val loading = MutableLiveData<Boolean>()
    val messagesLiveData = MutableLiveData<List<Message>>()
    val empty = MutableLiveData<Boolean>()

    init {
        loadMessages()
    }

    fun loadMessages() {
        // The loading state is shown before the coroutine starts, so it is already visible while
        // the request is pending.
        showLoading()
        viewModelScope.launch(Dispatchers.IO) { fetchMessages() }
    }

    private suspend fun fetchMessages() {
        when (val result = messagesRepository.getMessages()) {
            is ApiSuccess -> {
                // A new list each load, so a repeated load replaces the list instead of appending
                // duplicates.
                val messages = arrayListOf<Message>()
                appPreferences.getUser()?.let {
                    it.premiumAccount?.let {
                        // The premiumAccount value is substituted into the resource's format
                        // placeholder.
                        val message =
                            getAppContext().getString(R.string.you_have_premium_on_another_account).format(it)
                        // This local entry uses a fixed id of -1 and the current time in
                        // milliseconds.
                        messages.add(
                            Message(
                                message,
                                -1,
                                false,
                                System.currentTimeMillis(),
                                getAppContext().getString(R.string.info),
                                message,
                            )
                        )
                    }
                }
                val allMessages: List<Message> = result.data.messages
                messages.addAll(allMessages)

                loading.postValue(false)
                // This is true only when there is no premium entry and the server returned no
                // messages.
                empty.postValue(messages.isEmpty())
                messagesLiveData.postValue(messages)
                hideLoading()
            }

            is ApiError -> {
                // The error path posts no new list, so whatever list was shown before stays in
                // messagesLiveData.
                handleError(Pair(result.error, result.throwable))
            }
        }
    }

}
