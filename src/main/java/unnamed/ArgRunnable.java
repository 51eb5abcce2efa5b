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

/**
 * Runnable that passes two stored values to the call chosen by kind; each case casts them to the
 * types it needs.
 */
public final class ArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArgRunnable(int kind, Object value1, Object value2) {
        this.kind = kind;
        this.first = value1;
        this.second = value2;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object value2 = this.second;
        final Object value1 = this.first;
        switch (kind) {
            // Any kind outside 0 to 7 treats the values as a b and an IBinder.
            default:
                b.sbJCthk((b) value1, (IBinder) value2);
                return;
            case 0:
                final ListController this$0 = (ListController) value1;
                final RecyclerView.LayoutManager $manager = (RecyclerView.LayoutManager) value2;
                final String s = "this$0";
                Intrinsics.checkNotNullParameter((Object) this$0, s);
                final String s2 = "$manager";
                Intrinsics.checkNotNullParameter((Object) $manager, s2);
                final int lastCompletelyVisibleItemPosition;
                // True only when the last fully visible item is the adapter's last item, meaning
                // the list is scrolled to the end.
                if ((lastCompletelyVisibleItemPosition = ((LinearLayoutManager) $manager).findLastCompletelyVisibleItemPosition()) + 1 == this$0.adapter.getItemCount()) {
                    // The first visible position is read but not used, so this case has no effect
                    // beyond the checks.
                    final int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) $manager).findFirstCompletelyVisibleItemPosition();
                    return;
                }
                return;
            case 1:
                // The first value must be the Application and the second the AdConfig.
                SQAdManager$initGromore$1.initSdk((Application) value1, (AdConfig) value2);
                return;
            case 2:
                SizeUtil.notifySize((SizeUtil.onGetSizeListener) value1, (View) value2);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.Hk((AudioRendererEventListener.EventDispatcher)value1, (DecoderCounters)value2);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.sbJCthk((DrmSessionEventListener.EventDispatcher)value1, (DrmSessionEventListener)value2);
                return;
            case 5:
                DownloadHelper.kwDoqe5((DownloadHelper)value1, (DownloadHelper.Callback)value2);
                return;
            case 6:
                NetworkTypeObserver.sbJCthk((NetworkTypeObserver)value1, (NetworkTypeObserver.Listener)value2);
                return;
            case 7:
                // The second value must be a String for this case.
                VideoRendererEventListener.EventDispatcher.r2cra((VideoRendererEventListener.EventDispatcher)value1, (String)value2);
                return;
        }
    }
}
