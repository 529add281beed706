/*
 * Yes/no question dialog whose question and button labels come from AskQuestionDialogViewModel
 * LiveData. Yes and No pass true or false to processAction, and the layout is inflated by the base
 * class through AskQuestionDialogFragmentInflater.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.AskQuestionDialogViewModel
import unnamed.DialogAskQuestionBinding
import unnamed.HiltDialogFragmentBase
import unnamed.setDebouncedClick

class AskQuestionDialogFragment :
    HiltDialogFragmentBase<DialogAskQuestionBinding, AskQuestionDialogViewModel>(
        AskQuestionDialogFragmentInflater,
        1
    ) {
    override val viewModel: AskQuestionDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.questionText.observe(this) { binding.askQuestionTv.setText(it) }
        viewModel.yesButtonText.observe(this) { binding.askQuestionYes.setText(it) }
        viewModel.noButtonText.observe(this) { binding.askQuestionNo.setText(it) }
        // The close button only dismisses, so the view model never receives an answer in that
        // case.
        setDebouncedClick({ dismiss() }, binding.qwfBtnClose)
        setDebouncedClick({
            viewModel.processAction(false)
        }, binding.askQuestionNo)
        setDebouncedClick({
            viewModel.processAction(true)
        }, binding.askQuestionYes)
    }
}
