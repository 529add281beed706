/*
 * Shows an update prompt whose close button appears only when the update is not forced. Both
 * buttons and two view-model streams all go to ForceUpdateDialogActions, each tagged with its own
 * integer. Clicks are wired while the dialog is built. The updateStatus and isDismissible
 * observers are added later, in onViewCreated.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.DialogForceUpdateBinding
import com.talrono.vpns.viewModel.dialog.ForceUpdateViewModel
import unnamed.ForceUpdateDialogActions
import unnamed.ForceUpdateDialogListener
import unnamed.HiltDialogFragmentBase
import androidx.appcompat.app.AlertDialog.Builder as mc3
import com.talrono.vpns.core.extension.singleClickListener

class ForceUpdateDialog : HiltDialogFragmentBase<DialogForceUpdateBinding>(DialogForceUpdateBinding::inflate, 6.toByte()) {

    private val viewModel: ForceUpdateViewModel by viewModels()

    override fun provideViewModel(): ForceUpdateViewModel = viewModel

    override fun onBuildDialog(builder: mc3, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)
        // Key listener set on the dialog builder
        builder.setOnKeyListener(ForceUpdateDialogListener(this))

        binding.closeButton.apply {
            // This is read once, at build time. If isForced is true the close button stays hidden,
            // and later changes to updateInfo do not show it again.
            isVisible = !provideViewModel().updateInfo.isForced
            // The close button sends code 2 and the update button sends code 3. Any new action
            // needs a code that ForceUpdateDialogActions handles.
            singleClickListener(ForceUpdateDialogActions(this@ForceUpdateDialog, 2))
        }

        binding.forceUpdateButton.singleClickListener(ForceUpdateDialogActions(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideViewModel().apply {
            // Observer codes 0 and 1 share the same action class as the click codes 2 and 3, so
            // all four values must stay distinct.
            updateStatus.observe(this@ForceUpdateDialog, ForceUpdateDialogActions(this@ForceUpdateDialog, 0))
            isDismissible.observe(this@ForceUpdateDialog, ForceUpdateDialogActions(this@ForceUpdateDialog, 1))
        }

    }
}
