/*
 * Subclasses WebView without adding members, passing the context straight to WebView's
 * constructor.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

class AppWebView(context: Context) : WebView(context)
