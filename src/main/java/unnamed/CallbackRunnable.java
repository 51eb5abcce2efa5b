/*
 * Runnable that defers a Function0: kind 0 hands it to a reward-video helper, any other kind
 * null-checks and invokes it directly.
 */
package unnamed;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DelegateRewardVideo$showRewardAd$4.invokeCallback(callback);
                return;
            default:
                // Throws on a null callback before invoke is reached.
                Intrinsics.checkNotNullParameter(callback, "$onLoaded");
                callback.invoke();
                return;
        }
    }
}
