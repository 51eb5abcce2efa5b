/*
 * Static wrappers that apply one setting each, either to a WindowInsetsController (system bar
 * behavior and light status bars) or to a MediaParser (named Boolean parameters). Each method
 * takes the target object as its first argument and keeps no state of its own.
 */
package unnamed;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class CompatSetters {

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        // Hidden bars reappear briefly on swipe.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask and value are the same bit, so only that bit changes.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Each MediaParser setter passes its Boolean through unchanged under a fixed parameter key, so
     * the parser, not this class, decides how the value is applied.
     */
    public static void setIgnoreTimestampOffset(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", value);
    }

    public static void setIncludeSupplementalData(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", value);
    }

    public static void setExposeChunkIndexAsFormat(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", value);
    }
}
