/*
 * Shows one news thread in a WebView, loaded either from raw HTML or from a URL that
 * NewsThreadDetailViewModel emits. The WebView stays hidden while the view model reports loading,
 * and errors go to the activity-wide MainHostViewModel. The back button only notifies the view
 * model, which decides what happens next.
 */
package com.talrono.vpns.ui.fragment.notifications

import android.webkit.WebChromeClient
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentNewsThreadDetailsBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.notifications.NewsThreadDetailViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.LinkHandler
import unnamed.NewsWebViewClient
import unnamed.applyTopInsets
import unnamed.onSingleClick

class NewsThreadDetailsFragment :
    BaseInjectedFragment<FragmentNewsThreadDetailsBinding>(FragmentNewsThreadDetailsBinding::inflate) {

    /**
     * Being lateinit, it must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linkHandler: LinkHandler

    private val threadViewModel: NewsThreadDetailViewModel by viewModels()

    // Shared with the host activity
    private val mainHostViewModel: MainHostViewModel by activityViewModels()

    /**
     * The base class sees this screen's view model through its BaseViewModel type; the getter
     * always returns the same threadViewModel.
     */
    override val viewModel: BaseViewModel
        get() = threadViewModel

    override fun setupListeners(binding: FragmentNewsThreadDetailsBinding) {
        onSingleClick({ threadViewModel.onBackClick() }, binding.back)
    }

    override fun initObservers() {
        with(threadViewModel) {
            htmlContent.observe(viewLifecycleOwner) {
                // With a null base URL, relative links in the HTML have nothing to resolve
                // against; the content is read as UTF-8 text/html.
                binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
            // HTML and URL both load into the same WebView, so whichever emits last replaces the
            // page.
            url.observe(viewLifecycleOwner) { binding.webView.loadUrl(it) }
            isLoading.observe(viewLifecycleOwner) { binding.webView.isVisible = !it }
            errorEvent.observe(viewLifecycleOwner) { mainHostViewModel.showError(it) }
        }
    }

    override fun applyInsets(binding: FragmentNewsThreadDetailsBinding) {
        applyTopInsets(binding.back)
        applyTopInsets(binding.header)
    }

    override fun setupViews(binding: FragmentNewsThreadDetailsBinding) {
        binding.webView.apply {
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            // Lets page scripts call window.open without a user gesture.
            settings.javaScriptCanOpenWindowsAutomatically = true
            setBackgroundColor(resources.getColor(2131100776, null))
            webViewClient = NewsWebViewClient(this@NewsThreadDetailsFragment)
        }
    }
}
