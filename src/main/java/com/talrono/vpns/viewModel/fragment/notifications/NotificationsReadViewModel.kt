/*
 * Shows notification messages passed in through saved state and marks them read on the server. The
 * init block reads the messages and builds a flat adapter list that interleaves date headers with
 * messages, then publishes it with a title. It then sends every message id to markAsRead. On
 * success it reloads the user profile and stores the profile, role and traffic values in
 * AppPreferences. When saved state holds no messages, nothing is published or sent.
 */
package com.talrono.vpns.viewModel.fragment.notifications

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.MessageRecyclerItem
import com.talrono.vpns.core.entity.request.IdArrayRequest
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.network.repository.MessagesRepository
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseViewModel
import unnamed.MessagesHolder
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.ResourceProvider
import unnamed.RoomTransactionHelper
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationsReadViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val notificationsRepository: MessagesRepository,
    private val tokenRefresher: RoomTransactionHelper,
    private val userRepository: CachingAccountRepository,
    private val preferences: AppPreferences,
    private val timeFormatProvider: ResourceProvider,
) : BaseViewModel(application) {
    val messagesHolder: MessagesHolder

    val titleLiveData = MutableLiveData<String>()
    val itemsLiveData = MutableLiveData<List<Any>>()

    init {
        val messages =
            if (savedStateHandle.contains("notifications")) {
                // Each element is cast to Message, so any other Parcelable type throws
                // ClassCastException here.
                savedStateHandle.get<Array<Parcelable>>("notifications")
                    ?.map { it as Message }?.toTypedArray()
            } else
                null

        messagesHolder = MessagesHolder(messages)

        messages?.let { messages ->
            titleLiveData.value = getResources().getString(R.string.notifications)

            val items = ArrayList<Any>()
            var previousDate: String? = null

            messages.forEach { message ->
                val currentDate =
                    if (message.time <= 0) ""
                    else {
                        // Times are Unix seconds, multiplied by 1000 for Date. A time of zero or
                        // less gets an empty date and so no header.
                        SimpleDateFormat(
                            "dd MMMM yyyy",
                            Locale.getDefault()
                        ).format(Date(message.time * 1000L))
                    }

                // A date header is inserted whenever the day changes
                if (currentDate.isNotBlank()) {
                    // A message is compared only with the last dated message. For example, days A,
                    // A, B yield header A, two messages, header B, one message. An undated message
                    // leaves previousDate unchanged, and unsorted input can repeat a day's header.
                    if (currentDate != previousDate) {
                        items.add(MessageRecyclerItem.TimeItem(time = currentDate))
                        previousDate = currentDate
                    }
                }

                items.add(MessageRecyclerItem.MessageItem(message = message))
            }

            itemsLiveData.value = items

            viewModelScope.launch(Dispatchers.Main) {
                val ids = messagesHolder.messages?.map { it.id } ?: return@launch
                // All ids go in one request. A failure reports through handleError and skips the
                // profile reload.
                when (val response = notificationsRepository.api.markAsRead(IdArrayRequest(ids))) {
                    is NetworkSuccess -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            tokenRefresher.runInTransaction()

                            // The profile is fetched only after markAsRead succeeds and
                            // runInTransaction returns.
                            when (val profileUserResponse = userRepository.getUserCached(true)) {
                                is NetworkSuccess -> {
                                    val profileUserContainer = profileUserResponse.data
                                    preferences.profileUser = profileUserContainer.userModel
                                    // This is stored even when null, so a profile without a role
                                    // clears the saved role.
                                    preferences.role = profileUserContainer.userModel?.role
                                    val role = profileUserContainer.userModel?.role
                                    role?.let {
                                        preferences.role = role
                                        // kiloBytes is converted to bytes, so 500 gives 512000.
                                        // collectTrafficBuffer is then added before the device
                                        // total is stored.
                                        val lastTimeTraffic = it.kiloBytes * 1024L

                                        Timber.d("Traffic got in main traff = $lastTimeTraffic buffer pref = ${preferences.collectTrafficBuffer}")

                                        preferences.deviceTotalTrafficCount.writeInPreference(lastTimeTraffic + preferences.collectTrafficBuffer)
                                        // A missing difference is stored as 0.
                                        preferences.refreshFreeTrafficLeft = it.difference ?: 0
                                    }
                                }
                                is NetworkFailure -> handleError(
                                    Pair(
                                        profileUserResponse.body,
                                        profileUserResponse.error
                                    )
                                )
                            }
                        }
                    }
                    is NetworkFailure -> handleError(Pair(response.body, response.error))
                }
            }
        }
    }
}
