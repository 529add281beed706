/*
 * Runs the create-account form. Each input forwards its text and validity to the view model, the
 * passwords are checked against each other by validatePasswords, and the sign-up button goes
 * through the view model's click handlers (register when the form is valid). Observers write back
 * the terms text, the error texts and the sign-up button's enabled state. The Google button runs
 * the view model's own sign-in flow.
 */
package com.talrono.vpns.ui.fragment.account.sign

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentCreateAccountBinding
import com.talrono.vpns.viewModel.fragment.account.CreateAccountViewModel
import unnamed.BaseInjectedFragment

class CreateAccountFragment : BaseInjectedFragment(FragmentCreateAccountBinding::inflate, 26) {

    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: CreateAccountViewModel by viewModels()

    override fun getViewModel(): CreateAccountViewModel = viewModel

    /**
     * Each field reports its text on every change, which keeps the view model's copy of all three
     * values current; a field counts as valid when it is not empty.
     */
    override fun onBindingResumed(screenBinding: ViewBinding) {
        with(screenBinding as FragmentCreateAccountBinding) {
            emailEditText.doAfterTextChanged {
                viewModel.email = it.toString().trim()
                viewModel.emailValid = viewModel.email.isNotEmpty()
                viewModel.callbacks.onPrimaryClick?.invoke()
            }
            passwordEditText.doAfterTextChanged {
                viewModel.password = it.toString()
                viewModel.passwordValid = viewModel.password.isNotEmpty()
                viewModel.validatePasswords()
            }
            repeatPasswordEditText.doAfterTextChanged {
                viewModel.repeatPassword = it.toString()
                viewModel.repeatPasswordValid = viewModel.repeatPassword.isNotEmpty()
                viewModel.validatePasswords()
            }
        }
    }

    override fun setupListeners(screenBinding: ViewBinding) {
        with(screenBinding as FragmentCreateAccountBinding) {
            signUpButton.singleClickListener { viewModel.callbacks.onSecondaryClick?.invoke() }
            closeButton.singleClickListener { viewModel.navigateBack() }
            socialNetworksLayout.googleButton.singleClickListener {
                viewModel.onGoogleSignInClick(requireActivity())
            }
        }
    }

    override fun setupViews() {
        val binding = binding as FragmentCreateAccountBinding
        with(viewModel) {
            // emailError carries the terms-of-service text with its link from init.
            emailError.observe(viewLifecycleOwner) { binding.bottomLabel.text = it }
            passwordError.observe(viewLifecycleOwner) { binding.passwordTextLayout.error = it }
            repeatPasswordError.observe(viewLifecycleOwner) { binding.repeatPasswordTextLayout.error = it }
            confirmPasswordError.observe(viewLifecycleOwner) { binding.repeatPasswordTextLayout.error = it }
            submitEnabled.observe(viewLifecycleOwner) { binding.signUpButton.isEnabled = it == true }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        (screenBinding as FragmentCreateAccountBinding).closeButton.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(screenBinding: ViewBinding) {
        with((screenBinding as FragmentCreateAccountBinding).bottomLabel) {
            // LinkMovementMethod makes the link inside the terms text respond to taps. The
            // transparent highlight stops the tapped span from being tinted.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
