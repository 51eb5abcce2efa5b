/*
 * Sends a win notification on the owning BiddingAd's ad, passing its getCpm value narrowed to int
 * by the cast.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final BiddingAd owner;

    public NotifyRunnable(final BiddingAd biddingAd) {
        this.owner = biddingAd;
    }

    @Override
    public final void run() {
        BiddingAd biddingAd = this.owner;
        biddingAd.ad.sendWinNotification((int) biddingAd.getCpm());
    }
}
