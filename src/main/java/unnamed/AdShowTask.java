/*
 * Shows the holder's ad on the stored activity when run, and does nothing if the ad is null. For
 * server-bidding ads it first passes the ad's own eCPM to setBidECPM before showing.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public final class AdShowTask implements Runnable {

    public final BiddingAd adHolder;
    public final Activity activity;

    public AdShowTask(BiddingAd bidding, Activity activity) {
        this.adHolder = bidding;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (adHolder.ad != null) {
            if (adHolder.info.isServerBidding()) {
                LiteAbstractAD ad = adHolder.ad;
                ad.setBidECPM(ad.getECPM());
            }
            adHolder.ad.showAD(this.activity);
        }
    }
}
