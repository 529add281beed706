/*
 * Full-screen dialog for choosing a feedback route. Its problem, support and back buttons forward
 * to ChooseFeedbackViewModel, and each result event runs once through doIfNotHandled with this
 * dialog as argument. It is built on the dialog base unnamed.BaseFragment; its view model comes
 * from the activity's Hilt factory (no Hilt dialog base holds this dialog).
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogChooseFeedbackBinding
import com.talrono.vpns.viewModel.dialog.ChooseFeedbackViewModel
import unnamed.BaseFragment
import unnamed.BaseViewModel

class ChooseFeedbackDialog : BaseFragment<DialogChooseFeedbackBinding>(DialogChooseFeedbackBinding::inflate) {

    private val viewModel: ChooseFeedbackViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Gives the dialog a full-screen style instead of the default dialog theme.
     */
    override fun provideTheme(): Int {
        return R.style.FullScreenDialogFragmentStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reportProblemButton.singleClickListener {
            viewModel.toProblem()
        }
        binding.supportChatButton.singleClickListener {
            viewModel.toSupport()
        }
        binding.icClose.singleClickListener {
            viewModel.onBackClick()
        }
        viewModel.resultEvent.observe(this) { result ->
            result.doIfNotHandled(this)
        }
    }
}
