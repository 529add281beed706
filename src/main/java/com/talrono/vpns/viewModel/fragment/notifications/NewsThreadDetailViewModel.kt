/*
 * Shows a single notification message taken from the saved-state argument "message" and marks it
 * as read. init checks that the argument exists, has a Parcelable or Serializable type and is
 * non-null, then posts the title, the body and a relative time. An unread message with id -3 is
 * recorded only in preferences. Any other unread message is marked through the API, and status
 * fires once on success.
 */
package com.talrono.vpns.viewModel.fragment.notifications

import android.app.Application
import android.os.Parcelable
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.core.entity.request.IdArrayRequest
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.core.network.repository.MessagesRepository
import com.talrono.vpns.core.preferences.AppPreferences
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.MessageHolder
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.ResourceProvider
import unnamed.SingleLiveEvent
import unnamed.send

class NewsThreadDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val repository: MessagesRepository,
    private val preferences: AppPreferences
) : BaseViewModel(application) {

    val title = MutableLiveData<String?>()
    val body = MutableLiveData<String?>()
    val time = MutableLiveData<String>()
    private val messageHolder: MessageHolder
    val status = SingleLiveEvent<Unit>()

    init {
        // A missing key throws here, so this screen must always be opened with a message argument.
        if (!savedStateHandle.contains("message")) {
            throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
        }
        // This checks the Message class itself, not the stored value, so it throws only if Message
        // implements neither interface.
        if (!Parcelable::class.java.isAssignableFrom(Message::class.java) &&
            !Serializable::class.java.isAssignableFrom(Message::class.java)
        ) {
            throw UnsupportedOperationException(
                Message::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val message = savedStateHandle.get<Message>("message")
            ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")

        messageHolder = MessageHolder(message)

        title.postValue(message.title)
        // The HTML body is preferred, and the plain body is used only when bodyHtml is null.
        body.postValue(message.bodyHtml ?: message.body)
        // message.time is in seconds and is multiplied by 1000 to get milliseconds, so 1000
        // becomes 1,000,000. The 1000 ms minimum resolution means spans under a second are never
        // shown.
        time.postValue(DateUtils.getRelativeTimeSpanString(
            message.time * 1000L,
            System.currentTimeMillis(),
            1000L
        ).toString())

        // Messages that are already read cause no network call and no preference write.
        if (!message.read) {
            viewModelScope.launch(Dispatchers.IO) {
                // The premium-on-device notice is marked as reviewed locally instead of on the server
                if (messageHolder.message.id == -3) {
                    // Copies the profile's current premiumOnDevice value, which is null when no
                    // profile is stored.
                    preferences.reviewedPremiumOnDevice =
                        preferences.profileUser?.premiumOnDevice
                } else {
                    // The single id is wrapped in a list. On success status emits once, and a
                    // failure passes its body and error as a pair to handleError.
                    repository.api.markAsRead(IdArrayRequest(listOf(messageHolder.message.id))).let { response ->
                        when (response) {
                            is NetworkSuccess -> status.send()
                            is NetworkFailure -> handleError(response.body to response.error)
                        }
                    }
                }
            }
        }
    }

    // The screen's back button (NewsThreadDetailsFragment)
    fun onBackClick() = navigateBack()
}
