/*
 * Collects an email for a password reset. Input changes go to onEmailChanged and the reset button
 * calls onResetBtnClick. The view model reports the loading state and email errors back to the
 * screen.
 */
package com.talrono.vpns.ui.fragment.account.sign

import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentForgotPasswordBinding
import com.talrono.vpns.viewModel.fragment.account.ForgotPasswordViewModel
import unnamed.BaseInjectedFragment
import unnamed.applyBottomInset
import unnamed.applyTopInset
import unnamed.onTextChanged
import unnamed.setClickListener

class ForgotPasswordFragment :
    BaseInjectedFragment<ForgotPasswordViewModel, FragmentForgotPasswordBinding>(
        FragmentForgotPasswordBinding::inflate
    ) {

    override val viewModel: ForgotPasswordViewModel by viewModels()

    override fun setupListeners(binding: FragmentForgotPasswordBinding) {
        setClickListener({ navigateBack() }, binding.backButton)
        setClickListener({ viewModel.onResetBtnClick() }, binding.resetButton)
    }

    override fun onBindingResumed(binding: FragmentForgotPasswordBinding) {
        binding.emailInput.onTextChanged { viewModel.onEmailChanged(it) }
    }

    override fun setupViews() {
        with(viewModel) {
            loadingState.observe(viewLifecycleOwner) {
                // The reset button is disabled while loading is true, so no second request can be
                // started from it until loading turns false.
                binding!!.resetButton.isEnabled = !it
            }
            // The error text is replaced on every emission, and whatever string the view model
            // sends is shown as it is.
            emailError.observe(viewLifecycleOwner) { binding!!.emailErrorText.text = it }
        }
    }

    override fun configureTopBar(binding: FragmentForgotPasswordBinding) {
        binding.backButton.applyTopInset()
        binding.resetButton.applyBottomInset()
    }

}
