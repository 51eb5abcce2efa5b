/*
 * Defers one of four static calls to a Runnable, with the type code choosing which helper receives
 * the stored target and argument. Each is cast to the class that helper expects: type 0 passes
 * RemoveObstaclesActivity and a list, 1 the audio dispatcher with DecoderCounters, 2 the DRM
 * dispatcher with a listener, and anything else the video dispatcher with DecoderCounters.
 */
package unnamed;

import com.jallenia.tools.wifi.ui.activity.RemoveObstaclesActivity;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

public final class EventDispatchTask implements Runnable {
    public final int type;
    public final Object target, argument;

    public EventDispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Casts happen only when the task runs, so a target or argument of the wrong class for its
        // type fails with ClassCastException then, not at construction.
        switch (type) {
            case 0:
                RemoveObstaclesActivity.updateList((RemoveObstaclesActivity) target, (ArrayList) argument);
                break;
            case 1:
                AudioRendererEventListener.EventDispatcher.r2cra((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.JfHMB((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                break;
            // Every type other than 0, 1 or 2 reaches the video dispatcher.
            default:
                VideoRendererEventListener.EventDispatcher.JfHMB((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                break;
        }
    }
}
