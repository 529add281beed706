/*
 * Builds the notifications screen list from three cached groups: news threads, a premium-on-device
 * notice made locally, and server notifications folded into one summary row. loadMessages and
 * onRefresh each refill their lists and then call publishMessages. publishMessages reads whatever
 * the three lists hold at that moment, so it must run after any of them changes.
 */
package com.talrono.vpns.viewModel.fragment.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.core.network.repository.MessagesRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.MessageItemType
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.SingleLiveEvent
import zendesk.chat.ObservationScope

class NotificationsMainViewModel(
    application: Application,
    val notificationsRepository: MessagesRepository,
    val preferences: AppPreferences,
) : BaseViewModel(application) {
    companion object {
        /**
         * This lives in the companion, so all instances share it for the life of the process. It
         * is set once, in Unix seconds, and reused as the premium notice's time, which keeps that
         * timestamp stable across refreshes.
         */
        var lastSyncTime = 0L
    }

    val isLoading = MutableLiveData<Boolean>()
    val messagesLiveData = MutableLiveData<List<MessageAdapterItem>>()
    val isEmptyLiveData = MutableLiveData<Boolean>()

    val notificationCounter = SingleLiveEvent<Int>()

    private val premiumItems = ArrayList<MessageAdapterItem>()
    private val newsItems = ArrayList<MessageAdapterItem>()
    private val notificationItems = ArrayList<MessageAdapterItem>()

    private val observationScope = ObservationScope()

    override fun onCleared() {
        observationScope.cancel()
    }

    override fun onSetup() {
        // Loading is skipped only when the profile reports no unread notifications and news or
        // notifications are already cached. A missing profile counts as zero unread. For example,
        // 0 unread with three cached news items returns early, while 2 unread always reloads.
        if ((preferences.profileUser?.unreadNotificationsCount ?: 0) <= 0 &&
            (newsItems.isNotEmpty() ||
                    notificationItems.isNotEmpty())
        )
            return

        loadMessages()
    }

    override fun onRefresh() {
        premiumItems.clear()

        // Without a premiumOnDevice value, premiumItems stays empty, so the notice disappears on
        // the next publish.
        preferences.profileUser?.premiumOnDevice?.let {
            var text = getResources().getString(R.string.premium_on_device_message)
            text = String.format(text, it)

            if (lastSyncTime <= 0) lastSyncTime = System.currentTimeMillis() / 1000L

            // The notice counts as read only while reviewedPremiumOnDevice equals the current
            // value, so a changed value shows it as unread again.
            premiumItems.add(
                MessageAdapterItem(
                    MessageItemType.NEWS_THREAD,
                    Message(
                        text,
                        -3,
                        preferences.reviewedPremiumOnDevice == it,
                        lastSyncTime,
                        getResources().getString(R.string.devices),
                        text,
                    ),
                )
            )
        }

        publishMessages()
    }

    fun publishMessages() {
        val secondaryNotifications = ArrayList<MessageAdapterItem>()

        if (notificationItems.isNotEmpty()) {
            // Sorted newest first. The !! holds because loadMessages gives every notification item
            // a messageObject.
            val sorted = notificationItems.sortedWith { lhs, rhs -> rhs.messageObject!!.time.compareTo(lhs.messageObject!!.time) }
            // Preview of the newest notification, truncated to 69 characters
            val message = sorted.first().messageObject?.let { if (it.body.length > 70) it.body.subSequence(0, 69).toString() + "..." else it.body } ?: ""
            // A body of 70 characters stays whole, while a 71-character body becomes 69 characters
            // plus dots. The row carries all sorted messages.
            secondaryNotifications.add(
                MessageAdapterItem(
                    MessageItemType.NOTIFICATION,
                    subTitle = message,
                    icon = R.drawable.ic_notifications,
                    title = getResources().getString(R.string.notifications),
                    notificationList = sorted.mapNotNull { it.messageObject },
                )
            )
        }

        // Order is news, then the premium notice, then the summary row.
        messagesLiveData.value = newsItems + (premiumItems + secondaryNotifications)
    }

    /**
     * On failure, the cached lists and the published list keep their previous contents.
     */
    fun loadMessages() {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = notificationsRepository.getMessages()) {
                is NetworkSuccess -> {
                    isLoading.value = false

                    val notificationsContainer = response.data

                    val messages = notificationsContainer.messages
                        .map {
                            // A type id that matches no MessageItemType falls back to NEWS_THREAD.
                            MessageAdapterItem(
                                MessageItemType.entries.firstOrNull { t -> t.id == it.type } ?: MessageItemType.NEWS_THREAD,
                                messageObject = it,
                            )
                        }

                    // These locals shadow the fields of the same name, hence the this@ qualifier
                    // below.
                    val newsItems = messages
                        .filter { it.type == MessageItemType.NEWS_THREAD }
                        .sortedWith { lhs, rhs -> rhs.messageObject!!.time.compareTo(lhs.messageObject!!.time) }

                    this@NotificationsMainViewModel.newsItems.clear()
                    this@NotificationsMainViewModel.newsItems.addAll(newsItems)

                    val notificationItems = messages
                        .filter { it.type == MessageItemType.NOTIFICATION }
                        .sortedWith { lhs, rhs -> rhs.messageObject!!.time.compareTo(lhs.messageObject!!.time) }

                    this@NotificationsMainViewModel.notificationItems.clear()
                    this@NotificationsMainViewModel.notificationItems.addAll(notificationItems)

                    // Only server data counts here; the premium notice does not.
                    isEmptyLiveData.value = newsItems.isEmpty() && notificationItems.isEmpty()

                    publishMessages()
                    hideLoading()
                }
                is NetworkFailure -> handleError(Pair(response.body, response.error))
            }
        }
    }

    // Row taps (NotificationsMainFragment's list): the summary row opens the server notifications,
    // a news thread opens its details
    fun onNotificationClick(item: MessageAdapterItem) {
        if (item.type == MessageItemType.NOTIFICATION) {
            navigateTo(
                NotificationsMainFragmentDirections.ActionNotificationsFragmentToNotificationReadFragment(
                    item.notificationList?.toTypedArray()
                )
            )
        }
    }

    fun onNewsThreadClick(message: Message) {
        navigateTo(NotificationsMainFragmentDirections.ActionNotificationsFragmentToNewsThreadsDetailsFragment(message))
    }
}
