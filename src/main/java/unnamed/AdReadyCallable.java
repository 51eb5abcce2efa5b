/*
 * Answers, when called, whether the holder's ad is ready, as a mediation ready-status constant;
 * the ad is read on each call, so later changes to the holder are seen.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {
    public final AdHolder holder;

    public AdReadyCallable(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        LADI ad = holder.ad;
        // A missing ad counts as not ready, the same as one that reports itself invalid.
        if (!(ad != null && ad.isValid())) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
