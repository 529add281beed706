/*
 * Login screen that ties the email and password fields and the buttons to LoginViewModel. Typed
 * text flows one way into the view model's email, password and validity flags, and clicks are
 * turned into view model calls: sign in (authEmailPass), forgot password, back, and the
 * Google button (the view model's own Credential Manager flow). The view model's LiveData flows
 * back through observers that set the terms text, the field error and the sign-in button's
 * enabled state. The view only shows what the view model reports, and the fragment keeps no field
 * state of its own.
 */
package com.talrono.vpns.ui.fragment.account.sign

import com.talrono.vpns.R
import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections as ResourceIdEvent
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentLoginBinding
import com.talrono.vpns.viewModel.fragment.account.LoginViewModel
import unnamed.BaseInjectedFragment

class LoginFragment : BaseInjectedFragment(FragmentLoginBinding::inflate, 25) {

    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: LoginViewModel by viewModels()

    override fun getViewModel(): LoginViewModel = viewModel

    /**
     * Only a fragment result posted under exactly the key "okPressed" (the attention dialog's OK)
     * goes back, as a sign-in without the dialog does. Its bundle is ignored.
     */
    override fun onViewCreatedHook() {
        setFragmentResultListener("okPressed") { _, _ ->
            viewModel.navigateBackTo()
        }
    }

    /**
     * Every text change sends the whole current text to the view model, so it always holds the
     * latest email and password; a field counts as valid when it is not empty.
     */
    override fun onBindingResumed(screenBinding: ViewBinding) {
        with(screenBinding as FragmentLoginBinding) {
            emailEditText.doAfterTextChanged { text ->
                viewModel.email = text.toString().trim()
                viewModel.emailValid = viewModel.email.isNotEmpty()
                viewModel.updateSubmitEnabled()
            }
            passwordEditText.doAfterTextChanged { text ->
                viewModel.password = text.toString()
                viewModel.passwordValid = viewModel.password.isNotEmpty()
                viewModel.errorMessage.value = if (viewModel.passwordValid) null else "Can't be empty!"
                viewModel.updateSubmitEnabled()
            }
        }
    }

    override fun setupListeners(screenBinding: ViewBinding) {
        with(screenBinding as FragmentLoginBinding) {
            signInButton.singleClickListener { viewModel.authEmailPass() }
            closeButton.singleClickListener { viewModel.navigateBack() }
            forgotPasswordLabel.singleClickListener {
                viewModel.navigateTo(ResourceIdEvent(R.id.action_loginFragment_to_forgotPasswordFragment))
            }
            socialNetworksLayout.googleButton.singleClickListener {
                viewModel.onGoogleSignInClick(requireActivity())
            }
        }
    }

    override fun setupViews() {
        val binding = binding as FragmentLoginBinding
        with(viewModel) {
            validationResult.observe(viewLifecycleOwner) { binding.bottomLabel.text = it }
            // A null error clears the shown error; any other text is shown as it is.
            errorMessage.observe(viewLifecycleOwner) { binding.passwordTextLayout.error = it }
            // The button is enabled only by an explicit true.
            submitEnabled.observe(viewLifecycleOwner) { binding.signInButton.isEnabled = it == true }
            loadingState.observe(viewLifecycleOwner) { binding.signInButton.isEnabled = it != true && submitEnabled.value == true }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        (screenBinding as FragmentLoginBinding).closeButton.applyStatusBarInsetMarginTop()
    }

    /**
     * LinkMovementMethod lets the terms link in bottomLabel respond to taps. The transparent
     * highlight keeps a pressed link from flashing a colour.
     */
    override fun configureBottomBar(screenBinding: ViewBinding) {
        with((screenBinding as FragmentLoginBinding).bottomLabel) {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
