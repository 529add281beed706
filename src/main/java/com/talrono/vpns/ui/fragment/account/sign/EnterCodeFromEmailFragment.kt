/*
 * Handles confirming an email with a code. The typed code goes to onCodeChanged, the confirm
 * button calls onConfirmEmail, and the view model pushes back the code text and a status message.
 * A referral code delivered as a "referral_code" fragment result is handed to the view model as
 * its raw bundle.
 */
package com.talrono.vpns.ui.fragment.account.sign

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentEnterCodeFromEmailBinding
import com.talrono.vpns.viewModel.fragment.account.EnterCodeFromEmailViewModel
import unnamed.BaseInjectedFragment
import unnamed.applyBottomInset
import unnamed.applyTopInset
import unnamed.onTextChanged
import unnamed.setClickListener

class EnterCodeFromEmailFragment :
    BaseInjectedFragment<EnterCodeFromEmailViewModel, FragmentEnterCodeFromEmailBinding>(
        FragmentEnterCodeFromEmailBinding::inflate
    ) {

    override val viewModel: EnterCodeFromEmailViewModel by viewModels()

    override fun onViewCreatedHook() {
        setFragmentResultListener("referral_code") { _, bundle ->
            viewModel.onReferralCodeResult(bundle)
        }
    }

    override fun setupListeners(binding: FragmentEnterCodeFromEmailBinding) {
        setClickListener({ navigateBack() }, binding.backButton)
        setClickListener({ viewModel.onConfirmEmail() }, binding.confirmButton)
    }

    override fun onBindingResumed(binding: FragmentEnterCodeFromEmailBinding) {
        binding.codeInput.onTextChanged { viewModel.onCodeChanged(it) }
    }

    override fun setupViews() {
        with(viewModel) {
            // LiveData redelivers its latest value to a new observer, so a recreated view gets the
            // last code put back into the field.
            code.observe(viewLifecycleOwner) { binding!!.codeInput.setText(it) }
            messageState.observe(viewLifecycleOwner) { binding!!.messageText.text = it }
        }
    }

    override fun configureTopBar(binding: FragmentEnterCodeFromEmailBinding) {
        binding.backButton.applyTopInset()
        binding.confirmButton.applyBottomInset()
    }
}
