/*
 * Fragment that shows a title and description from its view model and updates the text each time
 * either value emits. Its only button calls dismiss. The fragment itself is the lifecycle owner of
 * both observers.
 */
package com.talrono.vpns.ui.dialog.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.info.InfoBottomSheetViewModel
import unnamed.BaseViewModel
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.InfoBottomSheetBinding
import unnamed.HiltFragmentBase

class InfoBottomSheetDialog : HiltFragmentBase<InfoBottomSheetBinding>(
    InfoBottomSheetBinding::inflate, 1.toByte()
) {
    private val viewModel by viewModels<InfoBottomSheetViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            title.observe(this@InfoBottomSheetDialog) { binding.title.text = it }
            description.observe(this@InfoBottomSheetDialog) { binding.description.text = it }
        }
        with(binding) {
            button.singleClickListener { dismiss() }
        }
    }
}
