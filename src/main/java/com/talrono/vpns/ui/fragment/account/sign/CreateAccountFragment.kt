/*
 * Runs the create-account form. Each input forwards its text and focus changes to the view model.
 * Observers write back the password hints, the error texts, the create button's enabled state and
 * a progress bar. unbindViews applies the top and bottom insets, and setupTermsText also pads the
 * scroll view for the keyboard.
 */
package com.talrono.vpns.ui.fragment.account.sign

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentCreateAccountBinding
import com.talrono.vpns.viewModel.fragment.account.CreateAccountViewModel
import unnamed.BaseViewBindingFragment
import unnamed.applyBottomInset
import unnamed.applyTopInset
import unnamed.onTextChanged
import unnamed.setClickListener

class CreateAccountFragment :
    BaseViewBindingFragment<CreateAccountViewModel, FragmentCreateAccountBinding>(
        FragmentCreateAccountBinding::inflate
    ) {
    override val viewModel: CreateAccountViewModel by viewModels()

    override fun bindClickListeners(binding: FragmentCreateAccountBinding) {
        // Each field reports its text on every change, which keeps the view model's copy of all
        // three values current.
        binding.emailInput.onTextChanged { viewModel.onEmailTextChanged(it) }
        binding.repeatPasswordInput.onTextChanged { viewModel.onRepeatPasswordTextChanged(it) }
        binding.passwordInput.onTextChanged { viewModel.onPasswordTextChanged(it) }
    }

    override fun unbindViews(binding: FragmentCreateAccountBinding) {
        binding.backButton.applyTopInset()
        binding.termsText.applyBottomInset()
    }

    override fun bindViews(binding: FragmentCreateAccountBinding) {
        setClickListener({ viewModel.onSignIn() }, binding.signInButton)
        setClickListener({ viewModel.onBackBtnClick() }, binding.backButton)
        with(binding.passwordHints) {
            setClickListener({ viewModel.onPasswordLengthHintClicked(it) }, lengthHint)
            setClickListener({ viewModel.onPasswordSymbolsHintClicked(it) }, symbolsHint)
        }
        with(binding) {
            passwordInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onPasswordFocusChanged(hasFocus) }
            emailInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onEmailFocusChanged(hasFocus) }
            repeatPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                viewModel.onRepeatPasswordFocusChanged(hasFocus)
            }
        }
    }

    override fun setupTermsText(binding: FragmentCreateAccountBinding) {
        binding.termsText.apply {
            // LinkMovementMethod makes links inside the terms text respond to taps. The
            // transparent highlight stops the tapped span from being tinted.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        // The scroll view's bottom padding follows the keyboard height, which is zero when the
        // keyboard is hidden, so lower fields can be scrolled above it. The insets are returned
        // unchanged so that child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    override fun observeViewModel() {
        // The emitted value is ignored, so every status event pops back.
        viewModel.statusEvent.observe(viewLifecycleOwner) {
            popUpTo()
        }
        with(viewModel) {
            passwordValid.observe(viewLifecycleOwner) {
                // The hints are shown only while the password is invalid: false shows them and
                // true hides them.
                binding!!.passwordHints.root.isVisible = !it
            }
            passwordError.observe(viewLifecycleOwner) { binding!!.passwordError.text = it }
            repeatPasswordError.observe(viewLifecycleOwner) { binding!!.repeatPasswordError.text = it }
            confirmPasswordError.observe(viewLifecycleOwner) { binding!!.confirmPasswordError.text = it }
            submitEnabled.observe(viewLifecycleOwner) {
                binding!!.createAccountButton.isEnabled = it
            }
            loadingState.observe(viewLifecycleOwner) {
                binding!!.progressBar.isVisible = it
            }
        }
    }
}
