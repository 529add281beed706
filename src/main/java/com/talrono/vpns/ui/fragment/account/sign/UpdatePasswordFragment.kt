/*
 * Screen for entering a new password twice. Both fields feed their text into
 * UpdatePasswordViewModel, and the back and proceed buttons call into it. The view model's enable
 * flag comes back through an observer on the proceed button.
 */
package com.talrono.vpns.ui.fragment.account.sign

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentUpdatePasswordBinding
import com.talrono.vpns.viewModel.fragment.account.UpdatePasswordViewModel
import unnamed.BaseInjectedFragment

class UpdatePasswordFragment :
    BaseInjectedFragment(FragmentUpdatePasswordBinding::inflate, 25) {

    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: UpdatePasswordViewModel by viewModels()

    override fun getViewModel(): UpdatePasswordViewModel = viewModel

    /**
     * newPassEditText carries the new password and repeatPasswordEditText the confirmation. Each
     * change sends the full current text to the view model, which then gates the proceed button:
     * the new password must be filled and the confirmation must match it.
     */
    override fun onBindingResumed(screenBinding: ViewBinding) {
        with(screenBinding as FragmentUpdatePasswordBinding) {
            newPassEditText.apply {
                doAfterTextChanged { text ->
                    viewModel.newPassword = text.toString()
                    viewModel.passwordFilled = viewModel.newPassword.isNotEmpty()
                    viewModel.passwordMatch = viewModel.newPassword == viewModel.confirmPassword
                    viewModel.updateSubmitEnabled()
                }
            }

            repeatPasswordEditText.apply {
                doAfterTextChanged { text ->
                    viewModel.confirmPassword = text.toString()
                    viewModel.passwordMatch = viewModel.newPassword == viewModel.confirmPassword
                    viewModel.updateSubmitEnabled()
                }
            }
        }
    }

    override fun setupListeners(screenBinding: ViewBinding) {
        with(screenBinding as FragmentUpdatePasswordBinding) {
            backButton.singleClickListener {
                viewModel.navigateBack()
            }

            confirmButton.singleClickListener {
                viewModel.onConfirmButtonClick()
            }
        }
    }

    override fun setupViews() {
        with(viewModel) {
            submitEnabled.observe(viewLifecycleOwner) {
                (binding as FragmentUpdatePasswordBinding).confirmButton.isEnabled = it == true
            }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        with(screenBinding as FragmentUpdatePasswordBinding) {
            backButton.applyStatusBarInsetMarginTop()
        }
    }
}
