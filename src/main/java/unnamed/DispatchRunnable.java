/*
 * Packs one of three deferred calls into a single Runnable. kind, fixed at construction, chooses
 * the call, and run casts the four untyped arguments back to the types that call needs. Kind 0
 * null-checks its four arguments and then initialises the ad SDK through the AdHelper. Kind 1
 * forwards to the dialog timer task's onTick, and every other kind goes to the media event
 * dispatcher.
 */
package unnamed;

import android.app.Application;

import com.jallenia.tools.dialog.FlipCardCoinDialog;
import com.jallenia.tools.dialog.FlipCardCoinDialog$showDialog$dialogTimerTask$1;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.Timer;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // The argument types must match kind; a mismatch shows up only when run executes, as a
        // ClassCastException.
        switch (kind) {
            case 0 :{
                AdHelper helper = (AdHelper) first;
                Application app = (Application) second;
                String accessPem = (String) third;
                InitCallback adListener = (InitCallback) fourth;
                NullChecks.checkNotNullParameter(helper, "this$0");
                NullChecks.checkNotNullParameter(app, "$app");
                NullChecks.checkNotNullParameter(accessPem, "$accessPem");
                NullChecks.checkNotNullParameter(adListener, "$adListener");
                helper.initSdk(app, accessPem, adListener);
                break;
            }

            case 1 : {
                FlipCardCoinDialog$showDialog$dialogTimerTask$1.onTick((IntHolder)first, (FlipCardCoinDialog) second, (FlipCardCoinDialog$showDialog$dialogTimerTask$1) third, (Timer)fourth);
                break;
            }
            default: {
                MediaSourceEventListener.EventDispatcher.sbJCthk((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) second, (MediaSource.MediaPeriodId) third, (MediaLoadData) fourth);
            }
        }
    }

}
