package com.talrono.vpns.ui.fragment.settings.about

import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.fragment.settings.about.AboutViewModel
import unnamed.BaseInjectedFragment
import unnamed.FragmentAboutBinding
import unnamed.click
import unnamed.hideLoading
import unnamed.showMessage

class AboutFragment : BaseInjectedFragment<FragmentAboutBinding, AboutViewModel>(AboutInflater, 0) {

    private val aboutViewModel: AboutViewModel by viewModels()

    override fun setupListeners(viewBinding: FragmentAboutBinding) {
        click({}, viewBinding.icon)

        click({}, viewBinding.versionRow)

        // Only calls the view model; the link itself is opened only when websiteUrl emits, in
        // setupViews.
        click({
            getViewModel().openWebsite()
        }, viewBinding.websiteRow)
    }

    override fun setupViews() {
        with(getViewModel()) {
            versionText.observe(viewLifecycleOwner) { version ->
                binding.versionText.text = version
            }

            copyrightText.observe(viewLifecycleOwner) { text ->
                binding.copyrightText.text = text
            }

            websiteUrl.observe(viewLifecycleOwner) { url ->
                requireContext().openLink(url)
            }
        }
    }

    /**
     * Narrows the return type to AboutViewModel, so openWebsite and its LiveData can be used here
     * without a cast.
     */
    override fun getViewModel(): AboutViewModel = aboutViewModel

    override fun configureTopBar(viewBinding: FragmentAboutBinding) {
        hideLoading(viewBinding.icon)
        showMessage(viewBinding.loadingView)
    }
}
