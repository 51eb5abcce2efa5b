/*
 * Wraps one analytics event so ListenerSet can hand it to each listener through invoke. The event
 * type chooses which AnalyticsCollector helper runs and how the payload is cast.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.Serializable;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Serializable payload;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Serializable payload, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Type 0 expects an ExoPlaybackException payload. Any other value falls to the default and
        // casts the payload to String, so a payload that doesn't match its type throws
        // ClassCastException.
        switch (this.eventType) {
            case 0:
                AnalyticsCollector.JfHMB(this.eventTime, (ExoPlaybackException) this.payload, (AnalyticsListener) obj);
                break;
            default:
                AnalyticsCollector.Hk(this.eventTime, (String) this.payload, (AnalyticsListener) obj);
                break;
        }
    }
}
