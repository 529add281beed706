/*
 * The news thread WebView's client: a link tapped in the thread opens outside the app (a browser
 * or the app that handles it), not inside the WebView.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment

class NewsWebViewClient(private val fragment: NewsThreadDetailsFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            return false
        }
        return true
    }
}
