package com.talrono.vpns.ui.fragment.settings.about

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentAboutBinding
import com.talrono.vpns.viewModel.fragment.settings.about.AboutViewModel
import unnamed.BaseInjectedFragment

// The layout (FragmentAboutBinding) holds the back button and the version text only: no version or
// website rows, no copyright text and no loading view; those parts of the screen are left out.
class AboutFragment : BaseInjectedFragment(AboutInflater, 0) {

    private val aboutViewModel: AboutViewModel by viewModels()

    override fun setupListeners(viewBinding: ViewBinding) {
        viewBinding as FragmentAboutBinding
        viewBinding.backButton.singleClickListener { getViewModel().navigateBack() }
    }

    override fun setupViews() {
        with(getViewModel()) {
            versionText.observe(viewLifecycleOwner) { version ->
                (binding as FragmentAboutBinding).versionTextView.text = version
            }
        }
    }

    /**
     * Narrows the return type to AboutViewModel, so its LiveData can be used here without a cast.
     */
    override fun getViewModel(): AboutViewModel = aboutViewModel

    override fun configureTopBar(viewBinding: ViewBinding) {
        viewBinding as FragmentAboutBinding
        viewBinding.backButton.applyStatusBarInsetMarginTop()
        viewBinding.versionTextView.applyNavigationBarInsetMarginBottom()
    }
}
