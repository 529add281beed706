/*
 * Shows the progress layout as a dialog, using ProgressDialogViewModel and its own style. Apart
 * from the inherited behaviour, it only overrides the theme and sets a listener on the builder
 * params after the base setup.
 */
package com.talrono.vpns.ui.dialog

import com.talrono.vpns.R
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.DialogProgressBinding
import com.talrono.vpns.viewModel.dialog.ProgressDialogViewModel
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.DialogListeners
import androidx.appcompat.app.AlertDialog.Builder as mc3

class ProgressDialogFragment : BaseFragment<DialogProgressBinding>(DialogProgressBinding::inflate) {

    private val viewModel: ProgressDialogViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Style resource used for this dialog
     */
    override fun provideTheme(): Int {
        // This is a literal style id, not a generated resource reference, so it changes only when
        // this value is edited.
        return R.style.ProgressDialogStyle
    }

    override fun onBuildDialog(builder: mc3, savedInstanceState: Bundle?) {
        // The base setup runs first, so the listener assigned next replaces anything the base left
        // in that field.
        super.onBuildDialog(builder, savedInstanceState)
        // Listener set on the dialog builder's params (through the builder: AlertController's
        // params are not visible outside appcompat)
        builder.setOnKeyListener(DialogListeners(1))
    }
}
