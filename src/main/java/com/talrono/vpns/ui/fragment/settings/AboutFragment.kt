/*
 * Builds the About screen, where the back button asks the view model to navigate back and the
 * version label shows text from the view model's live data. Inset margins keep the button below
 * the status bar and the label above the navigation bar.
 */
package com.talrono.vpns.ui.fragment.settings

import androidx.fragment.app.viewModels
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentAboutBinding
import com.talrono.vpns.ui.base.BaseFragment
import com.talrono.vpns.viewModel.fragment.settings.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : BaseFragment<AboutViewModel, FragmentAboutBinding>(FragmentAboutBinding::inflate) {

    override val viewModel by viewModels<AboutViewModel>()

    override fun initListener(binding: FragmentAboutBinding) {
        binding.backButton.singleClickListener { viewModel.navigateBack() }
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner stops updates when the fragment's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.versionTextLD.observe(viewLifecycleOwner) {
            binding.versionTextView.text = it
        }
    }

    override fun setupInsets(binding: FragmentAboutBinding) {
        binding.backButton.applyStatusBarInsetMarginTop()
        binding.versionTextView.applyNavigationBarInsetMarginBottom()
    }
}
