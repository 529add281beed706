/*
 * Login screen that ties the email and password fields, buttons and the keep-logged-in choice to
 * LoginViewModel. Typed text flows one way into the view model's UI state, and clicks are turned
 * into view model calls. The view model's LiveData flows back through observers that set error
 * strokes, end icons, the checked card and the proceed button's enabled state. The view only shows
 * what the view model reports, and the fragment keeps no field state of its own.
 */
package com.talrono.vpns.ui.fragment.account.sign

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentLoginBinding
import com.talrono.vpns.viewModel.fragment.account.LoginViewModel
import unnamed.BaseSignBindingFragment
import unnamed.emptyErrorIcon
import unnamed.hasEmptyErrorIcon
import unnamed.hasError
import unnamed.makeFaq1upFont
import unnamed.makeUnderText1upFont
import unnamed.noErrorHint
import unnamed.noErrorStroke
import unnamed.onTextChanged
import unnamed.setOnThrottledClickListener

class LoginFragment : BaseSignBindingFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    override val viewModel: LoginViewModel by viewModels()

    /**
     * Only a fragment result posted under exactly the key "okPressed" triggers onOkPressed. Its
     * bundle is ignored, so the sender needs no payload.
     */
    override fun onViewCreatedHook() {
        setFragmentResultListener("okPressed") { _, _ ->
            onOkPressed()
        }
    }

    /**
     * Every text change sends the whole current text to the matching UI state holder, so the view
     * model always holds the latest email and password.
     */
    override fun onBindingResumed(binding: FragmentLoginBinding) {
        with(binding) {
            emailEditText.apply {
                onTextChanged { text ->
                    viewModel.emailUiState.set(text)
                }
            }

            passwordEditText.apply {
                onTextChanged { text ->
                    viewModel.passwordUiState.set(text)
                }
            }
        }
    }

    override fun setupListeners(binding: FragmentLoginBinding) {
        with(binding) {
            proceedMaterialButton.setOnThrottledClickListener {
                viewModel.onProceedClicked()
            }

            loginBackButton.setOnThrottledClickListener {
                viewModel.onBackClicked()
            }

            forgotPasswordTextView.setOnThrottledClickListener {
                viewModel.onForgotPasswordClicked()
            }

            // The click only asks the view model to toggle. The card's checked state is set by the
            // keepLoggedIn observer in setupViews, so the card changes only once the view model's
            // value changes.
            keepLoggedInLayout.keepLoggedInChoiceCardView.setOnThrottledClickListener {
                viewModel.apply {
                    switchKeepLogin()
                }
            }

            keepLoggedInLayout.tapToCloseCardView.setOnThrottledClickListener {
                viewModel.onTapToCloseClicked()
            }
        }
    }

    override fun setupViews() {
        // A null value is skipped and the card keeps its state. True checks the card and shows
        // tapToCloseCardView, and false unchecks it and hides the close card.
        viewModel.keepLoggedIn.observe(viewLifecycleOwner) {
            it ?: return@observe

            viewBinding.keepLoggedInLayout.apply {
                keepLoggedInChoiceCardView.isChecked = it
                tapToCloseCardView.isVisible = it
            }
        }

        with(viewModel) {
            // Null leaves the icon as it is. True calls hasEmptyErrorIcon and false calls
            // emptyErrorIcon.
            emailFieldEndIcon.observe(viewLifecycleOwner) {
                it ?: return@observe

                if (it) {
                    viewBinding.emailEditText.hasEmptyErrorIcon()
                } else {
                    viewBinding.emailEditText.emptyErrorIcon()
                }
            }

            // A null error means the field is valid, so both the error stroke and the error hint
            // are cleared. Any non-null value is passed to hasError as it is.
            emailFieldError.observe(viewLifecycleOwner) {
                if (it == null) {
                    viewBinding.emailEditText.apply {
                        noErrorStroke()
                        noErrorHint()
                    }
                } else {
                    viewBinding.emailEditText.hasError(it)
                }
            }

            // Uses the same null, true and false handling as the email end icon.
            passwordFieldEndIcon.observe(viewLifecycleOwner) {
                it ?: return@observe

                if (it) {
                    viewBinding.passwordEditText.hasEmptyErrorIcon()
                } else {
                    viewBinding.passwordEditText.emptyErrorIcon()
                }
            }

            passwordFieldError.observe(viewLifecycleOwner) {
                if (it == null) {
                    viewBinding.passwordEditText.apply {
                        noErrorStroke()
                        noErrorHint()
                    }
                } else {
                    viewBinding.passwordEditText.hasError(it)
                }
            }

            // Writing it == true turns a null value into false, so the button is enabled only by
            // an explicit true.
            proceedEnabled.observe(viewLifecycleOwner) {
                viewBinding.proceedMaterialButton.isEnabled = it == true
            }
        }
    }

    override fun configureTopBar(binding: FragmentLoginBinding) {
        with(binding) {
            loginBackButton.makeFaq1upFont()
            signUpQuestionTextView.makeUnderText1upFont()
        }
    }

    /**
     * LinkMovementMethod lets the clickable spans in signUpQuestionTextView respond to taps. The
     * transparent highlight keeps a pressed link from flashing a colour. The same view also gets
     * makeUnderText1upFont in configureTopBar.
     */
    override fun configureBottomBar(binding: FragmentLoginBinding) {
        with(binding.signUpQuestionTextView) {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
