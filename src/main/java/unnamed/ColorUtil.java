/*
 * Reads a Color's alpha, which Color keeps as component index 3.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtil {
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }
}
