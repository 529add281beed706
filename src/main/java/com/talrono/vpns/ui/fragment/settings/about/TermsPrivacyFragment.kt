/*
 * Displays the terms and privacy screen. TermsPrivacyViewModel supplies a title and HTML content
 * through LiveData, and the HTML is converted into text for the content view. configureBottomBar
 * gives that view a link colour and a movement method, so links in the converted text can be
 * tapped.
 */
package com.talrono.vpns.ui.fragment.settings.about

import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.fragment.settings.about.TermsPrivacyViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.FragmentTermsPrivacyBinding
import unnamed.click
import unnamed.hideLoading

class TermsPrivacyFragment : BaseInjectedFragment<FragmentTermsPrivacyBinding, TermsPrivacyViewModel>(TermsPrivacyInflater, 24) {

    private val termsPrivacyViewModel: TermsPrivacyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = termsPrivacyViewModel

    override fun setupListeners(viewBinding: FragmentTermsPrivacyBinding) {
        click({}, viewBinding.icon)
    }

    override fun setupViews() {
        with(termsPrivacyViewModel) {
            titleText.observe(viewLifecycleOwner) { title ->
                binding.titleText.text = title
            }

            contentHtml.observe(viewLifecycleOwner) { html ->
                with(binding.contentText) {
                    // Each emission of contentHtml replaces the whole text; links in it respond to
                    // taps only because of the movement method set in configureBottomBar.
                    text = html.toHtml()
                }
            }
        }
    }

    override fun configureTopBar(viewBinding: FragmentTermsPrivacyBinding) {
        hideLoading(viewBinding.icon)
    }

    override fun configureBottomBar(viewBinding: FragmentTermsPrivacyBinding) {
        viewBinding.contentText.apply {
            setLinkTextColor(requireContext().getColor(2131100745))
            // LinkMovementMethod passes touches on link spans to their click handlers; without it
            // the links would show but not react.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
