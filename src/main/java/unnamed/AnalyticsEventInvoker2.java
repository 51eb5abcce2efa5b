/*
 * Adapts an analytics event to a ListenerSet event: each invoke casts the listener to
 * AnalyticsListener and forwards it with the stored EventTime to one of two AnalyticsCollector
 * helpers, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime time;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime time, int kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final void invoke(Object listener) {
        // Only kind 0 goes to gmY6v7R; every other value, including negative ones, goes to E3YMor.
        switch (kind) {
            case 0:
                AnalyticsCollector.gmY6v7R(time, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsCollector.E3YMor(time, (AnalyticsListener) listener);
                return;
        }
    }
}
