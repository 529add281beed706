/*
 * Handles confirming an email with a code. The typed code goes to the view model's code, the
 * confirm button sends it with the stored invite referral code, and the view model pushes back a
 * status message. A referral code delivered as a "referral_code" fragment result is sent with the
 * code.
 */
package com.talrono.vpns.ui.fragment.account.sign

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentEnterCodeFromEmailBinding
import com.talrono.vpns.viewModel.fragment.account.EnterCodeFromEmailViewModel
import unnamed.BaseInjectedFragment

class EnterCodeFromEmailFragment :
    BaseInjectedFragment(
        FragmentEnterCodeFromEmailBinding::inflate, 5
    ) {

    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: EnterCodeFromEmailViewModel by viewModels()

    override fun getViewModel(): EnterCodeFromEmailViewModel = viewModel

    override fun onViewCreatedHook() {
        setFragmentResultListener("referral_code") { _, bundle ->
            viewModel.detectLogicAndRun(bundle.getString("referral_code"))
        }
    }

    override fun setupListeners(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentEnterCodeFromEmailBinding
        binding.backButton.singleClickListener { viewModel.navigateBack() }
        binding.continueButton.singleClickListener {
            viewModel.detectLogicAndRun(viewModel.appPreferences.enterWithInviteReferralCode)
        }
    }

    override fun onBindingResumed(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentEnterCodeFromEmailBinding
        binding.codeEditText.doAfterTextChanged { viewModel.code = it.toString() }
    }

    override fun setupViews() {
        with(viewModel) {
            // LiveData redelivers its latest value to a new observer, so a recreated view gets the
            // last code put back into the field.
            messageState.observe(viewLifecycleOwner) {
                (binding as FragmentEnterCodeFromEmailBinding).emailTextLayout.error = it as? CharSequence
            }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentEnterCodeFromEmailBinding
        binding.backButton.applyStatusBarInsetMarginTop()
        binding.continueButton.applyNavigationBarInsetMarginBottom()
    }
}
