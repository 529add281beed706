/*
 * Backs a yes/no question dialog. The constructor reads the question text, both button labels and
 * an optional identification from the saved state, and throws IllegalArgumentException when a
 * required value is missing or null. It then copies the texts into LiveData for the view. When an
 * answer is reported, the stored arguments and the answer are packed into a bundle, sent as the
 * "question" result, and the dialog is dismissed.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application

import unnamed.AskQuestionArgs
import unnamed.BaseViewModel
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class AskQuestionDialogViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {
    val questionText = MutableLiveData<String>()
    val yesButtonText = MutableLiveData<String>()
    val noButtonText = MutableLiveData<String>()

    /**
     * Built once in init and kept, so reportAnswer can put the question and identification into
     * the result bundle.
     */
    val args: AskQuestionArgs

    init {
        if (!savedStateHandle.contains("questionText")) {
            throw IllegalArgumentException("Required argument \"questionText\" is missing and does not have an android:defaultValue")
        }
        val question = savedStateHandle.get<String>("questionText")
            ?: throw IllegalArgumentException("Argument \"questionText\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("yesButton")) {
            throw IllegalArgumentException("Required argument \"yesButton\" is missing and does not have an android:defaultValue")
        }
        val yesButton = savedStateHandle.get<String>("yesButton")
            ?: throw IllegalArgumentException("Argument \"yesButton\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("noButton")) {
            throw IllegalArgumentException("Required argument \"noButton\" is missing and does not have an android:defaultValue")
        }
        val noButton = savedStateHandle.get<String>("noButton")
            ?: throw IllegalArgumentException("Argument \"noButton\" is marked as non-null but was passed a null value")
        // identification is optional: an absent key and a stored null both give null, and that
        // null is passed on into the result bundle.
        val identification = if (savedStateHandle.contains("identification"))
            savedStateHandle.get<String>("identification")
        else null

        args = AskQuestionArgs(
            questionText = question,
            yesButton = yesButton,
            noButton = noButton,
            identification = identification
        )

        questionText.setValue(args.questionText)
        yesButtonText.setValue(args.yesButton)
        noButtonText.setValue(args.noButton)
    }

    fun reportNoAnswer() {
        reportAnswer("no")
    }

    fun reportYesAnswer() {
        reportAnswer("yes")
    }

    /**
     * Example: reportNoAnswer gives question_result "no". The result is sent before navigateBack is
     * called.
     */
    private fun reportAnswer(result: String) {
        val analyticsParams = bundleOf(
            "question" to args.questionText,
            "question_result" to result,
            "identification" to args.identification)
        postResult(analyticsParams, "question")
        navigateBack()
    }
}
