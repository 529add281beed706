/*
 * Shows a full-screen dialog whose description text comes from LockContentViewModel and whose
 * upgrade button asks that view model to navigate to the subscription screen. The view model is
 * built with the activity's default factory instead of the fragment's own, and the base class gets
 * it through provideViewModel. Links inside the description are made tappable through
 * LinkMovementMethod.
 */
package com.talrono.vpns.ui.dialog.premiumLock

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogLockContentBinding
import com.talrono.vpns.viewModel.dialog.LockContentViewModel
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.DialogListeners

/**
 * On the dialog base unnamed.BaseFragment; its view model comes from the activity's Hilt factory
 * (no Hilt dialog base holds this dialog).
 */
class LockContentDialogFragment :
    BaseFragment<DialogLockContentBinding>(DialogLockContentBinding::inflate) {

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Overriding this property makes viewModels() below build LockContentViewModel with the
     * activity's factory; without it the fragment's own default factory would be used.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun provideTheme(): Int {
        return R.style.Theme_AlertDialog_Big
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then; the safe calls skip the
        // resize when there is no dialog or window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)
        builder.apply { setOnKeyListener(DialogListeners(3)) }
    }

    private val viewModel: LockContentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            description.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the tap highlight on links in the description.
            description.highlightColor = Color.TRANSPARENT

            subscriptionUpgradeButton.singleClickListener {
                viewModel.navigateTo(
                    ActionOnlyNavDirections(R.id.action_lockContentDialogFragment_to_subscriptionFragment)
                )
            }
        }

        // Each new disableText value replaces the whole description text.
        viewModel.disableText.observe(this) { text ->
            binding.description.text = text
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
