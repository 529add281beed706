/*
 * Cancelable dialog that shows a title and description from its view model, observing both in
 * onBindView. The icon and the button both dismiss it. isCancelableDialog reports true to the base
 * class.
 */
package com.talrono.vpns.ui.dialog.info

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.info.InfoDialogViewModel
import unnamed.AppDialog
import unnamed.BaseViewModel
import unnamed.ClickBinder
import unnamed.HiltDialogFragmentBase
import unnamed.InfoBinding

class InfoDialog : HiltDialogFragmentBase<InfoBinding>(
    InfoBinding::inflate
) {
    private val viewModel by viewModels<InfoDialogViewModel>()

    override val vm: BaseViewModel
        get() = viewModel

    override fun isCancelableDialog(): Boolean = true

    override fun onBindView(appDialog: AppDialog, savedInstanceState: Bundle?) {
        super.onBindView(appDialog, savedInstanceState)

        with(viewModel) {
            // Both observers use the dialog fragment as owner, so each new value replaces the
            // current text while that lifecycle is active.
            title.observe(this@InfoDialog) { binding!!.title.text = it }
            description.observe(this@InfoDialog) { binding!!.description.text = it }
        }
        with(binding!!) {
            ClickBinder.click({ dismiss() }, icon)
            ClickBinder.click({ dismiss() }, button)
        }
    }
}
