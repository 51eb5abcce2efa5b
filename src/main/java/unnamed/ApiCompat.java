/*
 * Static one-line wrappers over framework calls: setting a notification locus id, turning off
 * navigation bar contrast enforcement, reading MediaFormat integers with fallback defaults, and
 * setting a display cutout on an insets builder.
 */
package unnamed;

import android.app.Notification;
import android.content.LocusId;
import android.media.MediaFormat;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

public final class ApiCompat {

    public static void setLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /**
     * A missing key yields 0 here, but -1 in the two readers below.
     */
    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout cutout) {
        builder.setDisplayCutout(cutout);
    }
}
