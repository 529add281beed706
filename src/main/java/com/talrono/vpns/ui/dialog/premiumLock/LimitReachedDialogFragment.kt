package com.talrono.vpns.ui.dialog.premiumLock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.BaseViewModelDialogFragment
import base.DialogCallback
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.buildTelegramLink
import com.talrono.vpns.core.extension.setOnClick
import com.talrono.vpns.databinding.DialogLimitReachedBinding
import com.talrono.vpns.viewModel.dialog.premiumLock.LimitReachedViewModel
import o8.b_2
import p1.a_2
import util.call

class LimitReachedDialogFragment : BaseViewModelDialogFragment<DialogLimitReachedBinding>(
    DialogLimitReachedBinding::inflate,
    5
) {

    override val viewModel by viewModels<LimitReachedViewModel>()

    override fun onConfigureDialog(
        builder: b_2,
        savedInstanceState: Bundle?
    ) {
        super.onConfigureDialog(builder, savedInstanceState)
        builder.a.f = DialogCallback(2)
    }

    /**
     * Runs after super.onStart, once the dialog is shown, so the full-width, content-height layout
     * is applied to the live window and not replaced by its default size.
     */
    override fun onStart() {
        super.onStart()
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
        closeButton.setOnClick { call(viewModel.closeEvent) }

        contactTelegram.setOnClick {
            val model = viewModel
            model.openLink(buildTelegramLink(model.appContext(), "ExampleSupport"))
        }
        registerButton.setOnClick {
            viewModel.navigate(a_2(R.id.action_limitReachedDialogFragment_to_createAccountFragment))
        }
        enterAccountButton.setOnClick {
            viewModel.navigate(a_2(R.id.action_limitReachedDialogFragment_to_loginFragment))
        }

        // Observers are bound to viewLifecycleOwner, so they fire only while the view exists,
        // which the binding!! calls rely on. The support link appears only once the limit is
        // reached.
        viewModel.isLimitReached.observe(viewLifecycleOwner) { isReached ->
            binding!!.contactTelegram.isVisible = isReached
        }

        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding!!.message.text = message
        }

        // Registration and login are offered only to guests; both buttons follow the same flag.
        viewModel.isGuest.observe(viewLifecycleOwner) { isGuest ->
            binding!!.registerButton.isVisible = isGuest
            binding!!.enterAccountButton.isVisible = isGuest
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_AlertDialog
    }
}
