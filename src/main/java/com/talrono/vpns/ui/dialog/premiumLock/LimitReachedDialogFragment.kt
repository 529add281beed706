/*
 * Shows a dialog telling the user a limit was reached, with a close button, a Telegram support
 * contact and, for guests, routes to sign-up or login. Every click is handed to the view model as
 * a back, link or navigation request. Three LiveData streams from the view model set the message
 * text and which buttons are visible. In onStart the dialog is stretched to full width.
 */
package com.talrono.vpns.ui.dialog.premiumLock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.prepareTelegramIntent
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogLimitReachedBinding
import com.talrono.vpns.viewModel.dialog.premiumLock.LimitReachedViewModel
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.DialogListeners

/**
 * On the dialog base unnamed.BaseFragment; its view model comes from the activity's Hilt factory
 * (no Hilt dialog base holds this dialog).
 */
class LimitReachedDialogFragment : BaseFragment<DialogLimitReachedBinding>(
    DialogLimitReachedBinding::inflate
) {

    private val viewModel by viewModels<LimitReachedViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * The by-viewModels delegate reads this factory lazily, on first access to viewModel, so the
     * activity must be attached by then.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onBuildDialog(
        builder: AlertDialog.Builder,
        savedInstanceState: Bundle?
    ) {
        super.onBuildDialog(builder, savedInstanceState)
        builder.setOnKeyListener(DialogListeners(2))
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists. Full width with content height replaces the
        // default dialog size. With no dialog, the safe calls skip this.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = with(binding!!) {
        // binding!! throws if the binding is null at this point.
        super.onViewCreated(view, savedInstanceState)
        closeButton.singleClickListener { viewModel.navigateBack() }

        contactTelegram.singleClickListener {
            val model = viewModel
            // Builds the Telegram intent from the application context and the handle
            // "ExampleSupport".
            model.openLink(prepareTelegramIntent(model.getApplication(), "ExampleSupport"))
        }
        registerButton.singleClickListener {
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_limitReachedDialogFragment_to_createAccountFragment))
        }
        enterAccountButton.singleClickListener {
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_limitReachedDialogFragment_to_loginFragment))
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.isLimitReached.observe(viewLifecycleOwner) { isReached ->
            binding!!.contactTelegram.isVisible = isReached
        }

        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding!!.message.text = message
        }

        viewModel.isGuest.observe(viewLifecycleOwner) { isGuest ->
            binding!!.registerButton.isVisible = isGuest
            // Both account buttons follow the same guest flag, so they always show or hide
            // together.
            binding!!.enterAccountButton.isVisible = isGuest
        }
    }

    override fun provideTheme(): Int {
        return R.style.Theme_AlertDialog
    }
}
