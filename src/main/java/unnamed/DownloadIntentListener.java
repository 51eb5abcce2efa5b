/*
 * Hands WebView downloads to another app instead of fetching them. It opens an ACTION_VIEW intent
 * on the download URL and ignores the user agent, content disposition, MIME type and length.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * @description 下载监听 - 外部浏览器
 **/
public final class DownloadIntentListener implements DownloadListener {

    public final Context context;

    public DownloadIntentListener(Activity activity) {
        context = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Any Throwable, such as ActivityNotFoundException when no app handles the URI, is
        // swallowed, so the download request then does nothing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The flag starts the viewing activity in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            //ignore
        }
    }
}
