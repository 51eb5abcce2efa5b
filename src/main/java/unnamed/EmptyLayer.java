/*
 * Layer that draws nothing and reports empty bounds, keeping only the base-class setup from its
 * constructor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyLayer extends DrawLayer {

    public EmptyLayer(LottieCallback lottieCallback, LayerData layerData) {
        super(lottieCallback, layerData);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base call runs first; its result is then overwritten with a zero-size rect at the
        // origin.
        super.getBounds(rectF, matrix, z);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
