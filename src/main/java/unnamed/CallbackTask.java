/*
 * Wraps a callback as a Runnable: type 0 hands it to
 * DelegateRewardVideo$showRewardAd$4.runCallback, and every other type invokes it directly.
 */
package unnamed;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4;

public final class CallbackTask implements Runnable {
    public final int type;
    public final Callback callback;

    public CallbackTask(Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                DelegateRewardVideo$showRewardAd$4.runCallback(callback);
                break;
            // Any type other than 0 lands here, so an unrecognized type still invokes the
            // callback.
            default:
                callback.invoke();
                break;
        }
    }
}
