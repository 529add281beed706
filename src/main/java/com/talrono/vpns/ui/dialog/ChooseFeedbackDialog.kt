/*
 * Full-screen dialog for choosing a feedback route. Its problem, support and back buttons forward
 * to ChooseFeedbackViewModel, and each result event runs once through doIfNotHandled with this
 * dialog as argument.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talrono.vpns.R
import com.talrono.vpns.viewModel.dialog.ChooseFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseDialogFragment
import unnamed.ChooseFeedbackBinding
import unnamed.setDebouncedClick

@AndroidEntryPoint
class ChooseFeedbackDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChooseFeedbackBinding
    private val viewModel: ChooseFeedbackViewModel by viewModels()

    /**
     * Gives the dialog a full-screen style instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialogFragmentStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        binding = ChooseFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDebouncedClick({
            viewModel.toProblem()
        }, binding.toProblemBtn)
        setDebouncedClick({
            viewModel.toSupport()
        }, binding.toSupportBtn)
        setDebouncedClick({
            viewModel.onBackClick()
        }, binding.fsdfBtnBack)
        viewModel.resultEvent.observe(this) { result ->
            result.doIfNotHandled(this)
        }
    }
}
