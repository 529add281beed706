/*
 * Screen for entering a new password twice. Both fields feed their text into
 * UpdatePasswordViewModel, and the back and proceed buttons call into it. Per-field error LiveData
 * and an enable flag come back through observers that style the fields and the proceed button.
 */
package com.talrono.vpns.ui.fragment.account.sign

import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentUpdatePasswordBinding
import com.talrono.vpns.viewModel.fragment.account.UpdatePasswordViewModel
import unnamed.BaseInjectedFragment
import unnamed.hasError
import unnamed.makeFaq1upFont
import unnamed.makeUnderText1upFont
import unnamed.noErrorHint
import unnamed.noErrorStroke
import unnamed.onTextChanged
import unnamed.setOnThrottledClickListener

class UpdatePasswordFragment :
    BaseInjectedFragment<FragmentUpdatePasswordBinding>(FragmentUpdatePasswordBinding::inflate) {

    override val viewModel: UpdatePasswordViewModel by viewModels()

    /**
     * textInputLayout carries the new password and textInputLayout2 the confirmation. Each change
     * sends the full current text to its own UI state holder.
     */
    override fun onBindingResumed(binding: FragmentUpdatePasswordBinding) {
        with(binding) {
            textInputLayout.apply {
                onTextChanged { text ->
                    viewModel.passwordUiState.set(text)
                }
            }

            textInputLayout2.apply {
                onTextChanged { text ->
                    viewModel.confirmPasswordUiState.set(text)
                }
            }
        }
    }

    override fun setupListeners(binding: FragmentUpdatePasswordBinding) {
        with(binding) {
            backImageView.setOnThrottledClickListener {
                viewModel.onBackClicked()
            }

            proceedMaterialButton.setOnThrottledClickListener {
                viewModel.onProceedClicked()
            }
        }
    }

    override fun setupViews() {
        with(viewModel) {
            // Null clears the error stroke and hint on the password field, and a non-null error is
            // passed to hasError.
            passwordFieldError.observe(viewLifecycleOwner) {
                if (it == null) {
                    viewBinding.textInputLayout.apply {
                        noErrorStroke()
                        noErrorHint()
                    }
                } else {
                    viewBinding.textInputLayout.hasError(it)
                }
            }

            // Same rule as the password field, but applied to the confirmation field.
            confirmPasswordFieldError.observe(viewLifecycleOwner) {
                if (it == null) {
                    viewBinding.textInputLayout2.apply {
                        noErrorStroke()
                        noErrorHint()
                    }
                } else {
                    viewBinding.textInputLayout2.hasError(it)
                }
            }

            // A null value counts as false, so proceeding needs an explicit true from the view
            // model.
            proceedEnabled.observe(viewLifecycleOwner) {
                viewBinding.proceedMaterialButton.isEnabled = it == true
            }
        }
    }

    /**
     * makeUnderText1upFont is applied to the proceed button here, not to a text view as on the
     * login screen.
     */
    override fun configureTopBar(binding: FragmentUpdatePasswordBinding) {
        with(binding) {
            backImageView.makeFaq1upFont()
            proceedMaterialButton.makeUnderText1upFont()
        }
    }
}
