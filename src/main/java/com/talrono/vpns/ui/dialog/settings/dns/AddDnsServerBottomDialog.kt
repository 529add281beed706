/*
 * Bottom dialog for entering a DNS server address octet by octet, backed by AddDnsServerViewModel.
 * Each octet field reports its validated number to the view model. The view model replies in two
 * ways: focusSecondOctet moves focus between the two fields, and closeEvent pops this destination
 * off the navigation back stack. Accept, cancel and back taps are passed on with no local logic.
 */
package com.talrono.vpns.ui.dialog.settings.dns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talrono.vpns.databinding.DialogAddDnsServerBottomBinding
import com.talrono.vpns.viewModel.dialog.settings.AddDnsServerViewModel
import unnamed.HiltFragmentBase
import unnamed.onSingleClick
import unnamed.setOnClick

class AddDnsServerBottomDialog(): HiltFragmentBase(DialogAddDnsServerBottomBinding::inflate, 0) {

    private val viewModel by viewModels<AddDnsServerViewModel>()

    override fun getDialogViewModel(): AddDnsServerViewModel = viewModel

    override fun getTheme(): Int = 2132083482

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is cast once, and every listener and observer below uses that same
        // reference.
        val dnsBinding = binding!! as DialogAddDnsServerBottomBinding

        dnsBinding.firstOctetInput.setOnOctetValidate { number ->
            viewModel.onFirstOctetEntered(number)
        }
        dnsBinding.secondOctetInput.setOnOctetValidate { number ->
            viewModel.onSecondOctetEntered(number)
        }

        onSingleClick({
            viewModel.onBtnAcceptClicked()
        }, dnsBinding.btnAccept)

        dnsBinding.btnCancel.setOnClick {
            viewModel.onBtnCancelClicked()
        }

        onSingleClick({
            viewModel.onBtnBackClicked()
        }, dnsBinding.btnBack)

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
