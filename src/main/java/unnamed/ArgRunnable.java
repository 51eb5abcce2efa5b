/*
 * Runnable that packs one of several deferred actions into a kind code and two untyped arguments,
 * then casts the arguments and dispatches on kind when run. Each case expects specific runtime
 * types for first and second, and a mismatch fails with ClassCastException only at run time, not
 * at construction. The callers choose the pairing, so the kind and the argument types must be kept
 * in step whenever a case is added or changed.
 */
package unnamed;

import android.app.Application;
import android.os.IBinder;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.ad.SQAdManager$initGromore$1;
import com.jallenia.ad.config.AdConfig;
import com.jallenia.tools.wallpaper.SizeUtil;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.hihonor.ads.identifier.b;

public final class ArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind outside 0 to 7 falls here and is treated as a b paired with an IBinder.
            default:
                b.sbJCthk((b) first, (IBinder) second);
                return;
            case 0:
                final ListController controller = (ListController) first;
                final RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) second;
                // These checks throw if either captured value is null, before any cast is used.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                final int lastCompletelyVisibleItemPosition;
                // Tests whether the list is scrolled to its end: with 10 items and the last fully
                // visible position 9, 9 + 1 equals 10. The manager must be a LinearLayoutManager
                // or the cast fails.
                if ((lastCompletelyVisibleItemPosition = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition()) + 1 == controller.adapter.getItemCount()) {
                    final int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
                    return;
                }
                return;
            case 1:
                SQAdManager$initGromore$1.initSdk((Application) first, (AdConfig) second);
                return;
            case 2:
                SizeUtil.notifySize((SizeUtil.onGetSizeListener) first, (View) second);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.Hk((AudioRendererEventListener.EventDispatcher)first, (DecoderCounters)second);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.sbJCthk((DrmSessionEventListener.EventDispatcher)first, (DrmSessionEventListener)second);
                return;
            case 5:
                DownloadHelper.kwDoqe5((DownloadHelper)first, (DownloadHelper.Callback)second);
                return;
            case 6:
                NetworkTypeObserver.sbJCthk((NetworkTypeObserver)first, (NetworkTypeObserver.Listener)second);
                return;
            case 7:
                VideoRendererEventListener.EventDispatcher.r2cra((VideoRendererEventListener.EventDispatcher)first, (String)second);
                return;
        }
    }
}
