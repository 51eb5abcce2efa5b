/*
 * Turns off Safe Browsing on the given WebView settings.
 */
package unnamed;

import android.webkit.WebSettings;

public final class WebSettingsHelper {
    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
