/*
 * Shows one notification taken from the "message" entry in the saved state, and tells the server
 * it has been read. The first init block checks that entry and wraps it in args. The second init
 * block depends on args and on the LiveData fields above it, so it must stay below them, because
 * Kotlin runs initializers in the order they appear. It posts the title, the HTML body and a
 * relative date. For an unread message with a positive id, it then starts a background request. A
 * successful request fires readEvent once, and a failure goes to handleError.
 */
package com.talrono.vpns.viewModel.fragment.notifications

import android.app.Application
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.core.network.repository.MessagesRepository
import unnamed.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.call
import navigation.NotificationDetailFragmentArgs
import request.ReadMessagesRequest
import result.ApiError
import result.ApiSuccess
import utils.DateTimeUtils
import java.io.Serializable

class NotificationDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dateTimeUtils: DateTimeUtils,
    private val messagesRepository: MessagesRepository,
) : BaseViewModel(application) {

    private val args: NotificationDetailFragmentArgs

    init {
        // Reads the required "message" navigation argument from the saved state
        if (!savedStateHandle.contains("message")) {
            throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
        }
        // Throws if Message implements neither Parcelable nor Serializable, since the saved state
        // could not carry it otherwise.
        if (!Parcelable::class.java.isAssignableFrom(Message::class.java) &&
            !Serializable::class.java.isAssignableFrom(Message::class.java)
        ) {
            throw UnsupportedOperationException(
                Message::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val message = savedStateHandle.get<Message>("message")
            ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        args = NotificationDetailFragmentArgs(message)
    }

    val title = MutableLiveData<String>()
    val body = MutableLiveData<Spanned?>()
    val date = MutableLiveData<String>()
    val readEvent = SingleLiveEvent<Unit>()

    init {
        with(args.message) {
            // The qualified receiver is needed because a bare title inside with(args.message)
            // would mean the message's own title.
            this@NotificationDetailViewModel.title.postValue(title)
            // Uses htmlMessage when it is non-null and falls back to stringMessage, so plain text
            // also goes through the HTML parser.
            body.postValue(Html.fromHtml(htmlMessage ?: stringMessage, Html.FROM_HTML_MODE_COMPACT))
            // sentDate is treated as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms for
            // DateUtils.
            val timeMillis = sentDate * 1000
            date.postValue(DateUtils.getRelativeTimeSpanString(timeMillis).toString())
            // Messages that are already read, and messages with an id of zero or below, never
            // trigger a server request.
            if (!read && id > 0) {
                viewModelScope.launch(Dispatchers.IO) { sendReadRequest() }
            }
        }
    }

    private suspend fun sendReadRequest() {
        val messageId = args.message.id
        // The request carries a one-element list holding just this message's id.
        val result = messagesRepository.markAsRead(ReadMessagesRequest(listOf(messageId)))

        when (result) {
            is ApiSuccess -> {
                readEvent.call()
            }

            is ApiError -> {
                handleError(Pair(result.error, result.throwable))
            }
        }
    }

}
