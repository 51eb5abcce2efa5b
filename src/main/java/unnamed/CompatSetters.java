package unnamed;

import android.media.MediaParser;
import android.view.WindowInsetsController;

/**
 * WindowInsetsController and MediaParser need API 30; callers must check the SDK level.
 */
public final class CompatSetters {

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: hidden bars reappear briefly on swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask and value both 8 (APPEARANCE_LIGHT_STATUS_BARS), so only that bit changes.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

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
