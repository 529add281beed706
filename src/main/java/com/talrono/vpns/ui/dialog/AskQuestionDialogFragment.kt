/*
 * Yes/no question dialog whose question and button labels come from AskQuestionDialogViewModel
 * LiveData. Yes and No report "yes" or "no" through the view model, and the layout is inflated by the base
 * class through AskQuestionDialogFragmentInflater.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.AskQuestionDialogViewModel
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogAskQuestionBinding
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase

class AskQuestionDialogFragment :
    HiltDialogFragmentBase<DialogAskQuestionBinding>(
        AskQuestionDialogFragmentInflater,
        1.toByte()
    ) {
    private val viewModel: AskQuestionDialogViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.questionText.observe(this) { binding.questionTextView.setText(it) }
        viewModel.yesButtonText.observe(this) { binding.okButton.setText(it) }
        viewModel.noButtonText.observe(this) { binding.noButton.setText(it) }
        // The layout has no close button: the dialog ends through one of the two answers.
        binding.noButton.singleClickListener {
            viewModel.reportNoAnswer()
        }
        binding.okButton.singleClickListener {
            viewModel.reportYesAnswer()
        }
    }
}
