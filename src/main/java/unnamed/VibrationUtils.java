/*
 * Builds a one-shot vibration lasting the given milliseconds at the default amplitude.
 */
package unnamed;

import android.os.VibrationEffect;

public final class VibrationUtils {

    public static VibrationEffect createOneShotEffect(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
