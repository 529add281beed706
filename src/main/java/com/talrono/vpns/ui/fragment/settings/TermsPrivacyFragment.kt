/*
 * Shows a terms-and-privacy screen by overriding MainHostFragment hooks: the title and body text
 * come from TermsPrivacyViewModel LiveData, and the back button asks the view model to navigate
 * back.
 */
package com.talrono.vpns.ui.fragment.settings

import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentTermsPrivacyBinding
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.viewModel.fragment.settings.TermsPrivacyViewModel

class TermsPrivacyFragment(
) : MainHostFragment<
        FragmentTermsPrivacyBinding,
        TermsPrivacyViewModel
        >(FragmentTermsPrivacyBinding::inflate) {

    // The viewModels() delegate scopes the view model to this fragment.
    override val viewModel: TermsPrivacyViewModel by viewModels()

    override fun initObservers() = with(viewModel) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        titleTextLD.observe(viewLifecycleOwner) {
            binding.screenTitleTextView.setText(it)
        }

        spannedTextLD.observe(viewLifecycleOwner) {
            binding.contentTextView.setText(it)
        }
    }

    override fun initListener(binding: FragmentTermsPrivacyBinding) = with(binding) {
        backButton.singleClickListener {
            viewModel.navigateBack()
        }
    }

    override fun setupViews(binding: FragmentTermsPrivacyBinding) = with(binding) {
        val canaryColor = ContextCompat.getColor(requireContext(), R.color.satoshi_canary)

        contentTextView.apply {
            setLinkTextColor(canaryColor)
            // Without this movement method, link spans in the spanned text are drawn but do not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setupInsets(binding: FragmentTermsPrivacyBinding) {
        // Adds the status bar inset to the back button's top margin so the status bar does not
        // cover it.
        binding.backButton.applyStatusBarInsetMarginTop()
    }
}
