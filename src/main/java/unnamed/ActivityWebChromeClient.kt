package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jallenia.accelerator.ui.base.WebViewActivity

/**
 * Shows the loaded page's title in the web screen's title bar.
 */
class ActivityWebChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        // A null title empties the title bar.
        activity.titleView.text = title
    }
}
