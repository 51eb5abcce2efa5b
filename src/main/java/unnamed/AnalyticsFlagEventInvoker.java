/*
 * Delivers one analytics event, made of an EventTime and a boolean flag, to each AnalyticsListener
 * that a ListenerSet passes to invoke. The value of eventType picks one of two AnalyticsCollector
 * callbacks.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsFlagEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final boolean flag;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsFlagEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // eventType 0 selects rosG4r6; any other value falls back to msuJW with the same
        // arguments.
        switch (this.eventType) {
            case 0:
                AnalyticsCollector.rosG4r6(this.eventTime, this.flag, (AnalyticsListener) listener);
                break;
            default:
                AnalyticsCollector.msuJW(this.eventTime, this.flag, (AnalyticsListener) listener);
                break;
        }
    }
}
