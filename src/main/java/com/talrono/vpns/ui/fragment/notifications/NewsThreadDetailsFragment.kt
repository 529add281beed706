/*
 * Shows one news thread: its title and time, and its body (HTML) in a WebView, as
 * NewsThreadDetailViewModel emits them. The back button goes back through the view model.
 */
package com.talrono.vpns.ui.fragment.notifications

import com.talrono.vpns.R
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentNewsThreadDetailsBinding
import com.talrono.vpns.viewModel.fragment.notifications.NewsThreadDetailViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.NewsWebViewClient

class NewsThreadDetailsFragment :
    BaseInjectedFragment(FragmentNewsThreadDetailsBinding::inflate, 11) {

    private val threadViewModel: NewsThreadDetailViewModel by viewModels()

    /**
     * The base class sees this screen's view model through its BaseViewModel type; the getter
     * always returns the same threadViewModel.
     */
    override fun getViewModel(): BaseViewModel = threadViewModel

    override fun setupListeners(binding: ViewBinding) {
        (binding as FragmentNewsThreadDetailsBinding).backButton.singleClickListener { threadViewModel.onBackClick() }
    }

    // The view model gives the title, the body (HTML preferred) and the relative time; the body
    // goes to the WebView (contentTextView).
    override fun setupViews() {
        val binding = binding as FragmentNewsThreadDetailsBinding
        with(threadViewModel) {
            title.observe(viewLifecycleOwner) { binding.screenTitleTextView.text = it }
            time.observe(viewLifecycleOwner) { binding.dateTextView.text = it }
            body.observe(viewLifecycleOwner) {
                // With a null base URL, relative links in the HTML have nothing to resolve
                // against; the content is read as UTF-8 text/html.
                binding.contentTextView.loadDataWithBaseURL(null, it ?: "", "text/html", "UTF-8", null)
            }
        }
    }

    override fun configureTopBar(binding: ViewBinding) {
        (binding as FragmentNewsThreadDetailsBinding).backButton.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(binding: ViewBinding) {
        (binding as FragmentNewsThreadDetailsBinding).contentTextView.apply {
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            // Lets page scripts call window.open without a user gesture.
            settings.javaScriptCanOpenWindowsAutomatically = true
            setBackgroundColor(resources.getColor(R.color.news_thread_background, null))
            webViewClient = NewsWebViewClient(this@NewsThreadDetailsFragment)
        }
    }
}
