/*
 * Holds the chosen feedback option as an Int in a LiveDataHolder, next to the injected thread
 * repository. "Report problem" and "support chat" both go to the Zendesk chat, which has providers
 * only once a chat account is set up; without one the choice is answered with a message. Back
 * closes the dialog through resultEvent, which the dialog runs once.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application
import android.content.res.Resources

import com.talrono.vpns.R
import com.talrono.vpns.ui.dialog.ChooseFeedbackDialog
import unnamed.BaseViewModel as ApplicationViewModel
import unnamed.MessageDialogTarget
import unnamed.SingleLiveEvent
import androidx.lifecycle.MutableLiveData as LiveDataHolder
import com.talrono.vpns.core.utils.IntentUtils as NewsThreadRepository
import zendesk.chat.Chat

class ChooseFeedbackViewModel(
    application: Application,
    val repository: NewsThreadRepository,
    // BaseViewModel.getResources gives these same application resources
    resources: Resources
) : ApplicationViewModel(application) {

    val selection = LiveDataHolder<Int>()

    val resultEvent = SingleLiveEvent<FeedbackResult>()

    fun toProblem() = choose(PROBLEM)

    fun toSupport() = choose(SUPPORT)

    fun onBackClick() {
        resultEvent.value = FeedbackResult { it.dismiss() }
    }

    private fun choose(option: Int) {
        selection.value = option
        if (Chat.INSTANCE.providers() == null) {
            navigateTo(MessageDialogTarget(getResources().getString(R.string.feedback_chat_title),
                getResources().getString(R.string.feedback_chat_unavailable)))
        } else {
            onBackClick()
        }
    }

    companion object {
        const val PROBLEM = 0
        const val SUPPORT = 1
    }
}

/** What the dialog does on a choice; it runs once even if the event is seen again. */
class FeedbackResult(private val action: (ChooseFeedbackDialog) -> Unit) {
    private var handled = false

    fun doIfNotHandled(dialog: ChooseFeedbackDialog) {
        if (!handled) {
            handled = true
            action(dialog)
        }
    }
}
