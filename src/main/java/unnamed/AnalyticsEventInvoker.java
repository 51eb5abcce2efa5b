/*
 * Wraps one event time as a ListenerSet event: invoke casts each listener to AnalyticsListener and
 * passes both to one of two static AnalyticsCollector methods chosen by type.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;

  public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int type) {
    this.type = type;
    this.eventTime = eventTime;
  }

  @Override public void invoke(Object listener) {
    AnalyticsListener analysis = (AnalyticsListener) listener;
    // Only type 0 selects zTS0vQVAjM; every other value goes to gLI.
    switch (type) {
      case 0:
        AnalyticsCollector.zTS0vQVAjM(eventTime, analysis);
        break;
      default:
        AnalyticsCollector.gLI(eventTime, analysis);
        break;
    }
  }
}
