/*
 * Displays the terms and privacy screen. TermsPrivacyViewModel supplies a title and HTML content
 * through LiveData (the HTML already converted to Spanned), and the content view shows it. configureBottomBar
 * gives that view a link colour and a movement method, so links in the converted text can be
 * tapped.
 */
package com.talrono.vpns.ui.fragment.settings.about

import com.talrono.vpns.R
import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentTermsPrivacyBinding
import com.talrono.vpns.viewModel.fragment.settings.about.TermsPrivacyViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel

class TermsPrivacyFragment : BaseInjectedFragment(TermsPrivacyInflater, 24) {

    private val termsPrivacyViewModel: TermsPrivacyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = termsPrivacyViewModel

    override fun setupListeners(viewBinding: ViewBinding) {
        (viewBinding as FragmentTermsPrivacyBinding).icon.singleClickListener { termsPrivacyViewModel.navigateBack() }
    }

    override fun setupViews() {
        with(termsPrivacyViewModel) {
            titleText.observe(viewLifecycleOwner) { title ->
                (binding as FragmentTermsPrivacyBinding).titleText.text = title
            }

            contentHtml.observe(viewLifecycleOwner) { html ->
                with((binding as FragmentTermsPrivacyBinding).contentText) {
                    // Each emission of contentHtml replaces the whole text; links in it respond to
                    // taps only because of the movement method set in configureBottomBar.
                    text = html
                }
            }
        }
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentTermsPrivacyBinding).icon.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentTermsPrivacyBinding).contentText.apply {
            setLinkTextColor(requireContext().getColor(R.color.link_text))
            // LinkMovementMethod passes touches on link spans to their click handlers; without it
            // the links would show but not react.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
