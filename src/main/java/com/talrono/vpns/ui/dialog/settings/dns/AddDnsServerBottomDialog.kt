/*
 * Bottom dialog for entering a DNS server address octet by octet, backed by AddDnsServerViewModel.
 * Each octet field reports its validated number to the view model. The view model replies in two
 * ways: focusSecondOctet moves focus between the two fields, and closeEvent pops this destination
 * off the navigation back stack. Accept, cancel and back taps are passed on with no local logic.
 */
package com.talrono.vpns.ui.dialog.settings.dns

import com.talrono.vpns.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talrono.vpns.databinding.DialogAddDnsServerBottomBinding
import com.talrono.vpns.viewModel.dialog.settings.AddDnsServerViewModel
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.HiltFragmentBase
import unnamed.setOnOctetValidate

class AddDnsServerBottomDialog(): HiltFragmentBase<DialogAddDnsServerBottomBinding>(DialogAddDnsServerBottomBinding::inflate, 0.toByte()) {

    private val viewModel by viewModels<AddDnsServerViewModel>()

    override fun provideViewModel(): AddDnsServerViewModel = viewModel

    override fun provideTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is read once, and every listener and observer below uses that same
        // reference.
        val dnsBinding = binding

        dnsBinding.firstOctetInput.setOnOctetValidate { number ->
            viewModel.onFirstOctetEntered(number)
        }
        dnsBinding.secondOctetInput.setOnOctetValidate { number ->
            viewModel.onSecondOctetEntered(number)
        }

        dnsBinding.btnAccept.singleClickListener {
            viewModel.onBtnAcceptClicked()
        }

        dnsBinding.btnCancel.setOnClickListener {
            viewModel.onBtnCancelClicked()
        }

        dnsBinding.btnBack.singleClickListener {
            viewModel.onBtnBackClicked()
        }

        // true moves focus from the first field to the second, and false puts it back on the
        // first. Both branches clear the other field, so only one field holds focus.
        viewModel.focusSecondOctet.observe(this) {
            if (it) {
                dnsBinding.firstOctetInput.clearFocus()
                dnsBinding.secondOctetInput.requestFocus()
            } else {
                dnsBinding.firstOctetInput.requestFocus()
                dnsBinding.secondOctetInput.clearFocus()
            }
        }

        viewModel.closeEvent.observe(this) {
            // Closing pops the navigation back stack instead of calling dismiss.
            findNavController().popBackStack()
        }
    }
}
