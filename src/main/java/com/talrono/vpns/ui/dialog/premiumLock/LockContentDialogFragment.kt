package com.talrono.vpns.ui.dialog.premiumLock

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import base.BaseViewModel
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.setSafeClickListener
import com.talrono.vpns.databinding.DialogLockContentBinding
import com.talrono.vpns.viewModel.dialog.LockContentViewModel
import dialogbase.BaseBindingDialogFragment
import dialogbase.DialogShowListener
import o8.b_2

class LockContentDialogFragment :
    BaseBindingDialogFragment<DialogLockContentBinding>(DialogLockContentBinding::inflate) {

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_AlertDialog_Big
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog and its window exist, so the window is stretched to
        // full screen over whatever size the theme gives it.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onConfigureDialog(builder: b_2, savedInstanceState: Bundle?) {
        super.onConfigureDialog(builder, savedInstanceState)
        builder.apply { a.f = DialogShowListener(3) }
    }

    private val viewModel: LockContentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            // LinkMovementMethod makes link spans in the description clickable, and the
            // transparent highlight hides the tap background on them.
            description.movementMethod = LinkMovementMethod.getInstance()
            description.highlightColor = Color.TRANSPARENT

            // Navigation goes through the view model instead of the nav controller, so the base
            // class's navigation handling performs it.
            subscriptionUpgradeButton.setSafeClickListener {
                viewModel.navigate(
                    ActionOnlyNavDirections(R.id.action_lockContentDialogFragment_to_subscriptionFragment)
                )
            }
        }

        // Text comes from the view model, so any link spans in it need the movement method set
        // above.
        viewModel.descriptionText.observe(this) { text ->
            viewBinding.description.text = text
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
