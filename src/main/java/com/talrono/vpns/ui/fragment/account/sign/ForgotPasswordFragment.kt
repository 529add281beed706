/*
 * Collects an email for a password reset. Input changes go to onEmailChanged and the reset button
 * calls onResetBtnClick. The view model reports the loading state and email errors back to the
 * screen.
 */
package com.talrono.vpns.ui.fragment.account.sign

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentForgotPasswordBinding
import com.talrono.vpns.viewModel.fragment.account.ForgotPasswordViewModel
import unnamed.BaseInjectedFragment

class ForgotPasswordFragment :
    BaseInjectedFragment(
        FragmentForgotPasswordBinding::inflate, 6
    ) {

    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun getViewModel(): ForgotPasswordViewModel = viewModel

    override fun setupListeners(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentForgotPasswordBinding
        binding.backButton.singleClickListener { viewModel.navigateBack() }
        binding.continueButton.singleClickListener { viewModel.onRestoreButtonClick() }
    }

    override fun onBindingResumed(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentForgotPasswordBinding
        binding.emailEditText.doAfterTextChanged { viewModel.email = it.toString() }
    }

    override fun setupViews() {
        with(viewModel) {
            loadingState.observe(viewLifecycleOwner) {
                // The reset button is disabled while loading is true, so no second request can be
                // started from it until loading turns false.
                (binding as FragmentForgotPasswordBinding).continueButton.isEnabled = !it
            }
            // The error text is replaced on every emission, and whatever string the view model
            // sends is shown as it is.
            emailError.observe(viewLifecycleOwner) { (binding as FragmentForgotPasswordBinding).emailTextLayout.error = it }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentForgotPasswordBinding
        binding.backButton.applyStatusBarInsetMarginTop()
        binding.continueButton.applyNavigationBarInsetMarginBottom()
    }

}
