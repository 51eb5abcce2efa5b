package unnamed;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Detaches the interaction listener from the holder's reward video ad and clears the holder's
 * reference to it. Later runs find the ad null and do nothing.
 */
public final class RewardAdCleaner implements Runnable {

    public final KsRewardVideoLoader.Holder adHolder;

    public RewardAdCleaner(KsRewardVideoLoader.Holder holder) {
        this.adHolder = holder;
    }

    @Override
    public final void run() {
        KsRewardVideoLoader.Holder holder = adHolder;
        KsRewardVideoAd ksRewardVideoAd = holder.ad;
        if (ksRewardVideoAd != null) {
            ksRewardVideoAd.setRewardAdInteractionListener(null);
            holder.ad = null;
        }
    }
}
