/*
 * Shows an error title and description from ErrorDialogViewModel. The close icon and the positive
 * button both call clickPositive, so closing counts as the positive action.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.ErrorDialogViewModel
import unnamed.DialogContainer
import unnamed.DialogErrorBinding
import unnamed.HiltDialogFragmentBase
import unnamed.setDebouncedClick

class ErrorDialog :
    HiltDialogFragmentBase<DialogErrorBinding, ErrorDialogViewModel>(ErrorDialogInflater, 5) {

    override val viewModel: ErrorDialogViewModel by viewModels()

    override val cancelable: Boolean = true

    /**
     * Views are wired only after the base class finishes its own setup of the container.
     */
    override fun bindOnViewCreated(container: DialogContainer, savedInstanceState: Bundle?) {
        super.bindOnViewCreated(container, savedInstanceState)
        viewModel.titleText.observe(this) {
            binding.errorDialogTitleTv.setText(it)
        }
        viewModel.descriptionText.observe(this) {
            binding.infoTv.setText(it)
        }
        setDebouncedClick({
            viewModel.clickPositive()
        }, binding.qwfBtnClose)
        setDebouncedClick({
            viewModel.clickPositive()
        }, binding.errorDialogPositiveButton)
    }
}
