/*
 * Stroke content with an animated color. The constructor maps the stroke data to Paint cap, join,
 * width and dash settings for the base class, then builds a color animation, listens to it and
 * registers it with the parent layer. Each draw writes the current color and any color filter into
 * the inherited paint before the base class strokes. Value callbacks can override the color
 * animation or install, replace or clear a filter holder registered with the same parent layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public final class StrokeLayer extends BaseContent {

    public final DrawLayer parentLayer;
    public final String layerName;
    public final boolean hidden;
    /**
     * draw casts this to IntValueAnimation, so the color data's createKeyframes must return that
     * type or drawing fails with a ClassCastException.
     */
    public final AnimatedValue<Integer, Integer> colorAnimation;
    /**
     * Stays null until a color-filter callback is set; it is replaced or cleared in
     * setValueCallback.
     */
    @Nullable
    public ConstantValueKeyframe colorFilterHolder;

    public StrokeLayer(LottieCallback lottieCallback, DrawLayer parentLayer, StrokeData strokeData) {
        super(lottieCallback, parentLayer, toCap(strokeData.cap), toJoin(strokeData.join), strokeData.width, strokeData.miterLimit, strokeData.dashOffset, strokeData.dashPattern, strokeData.dashPhase);
        this.parentLayer = parentLayer;
        layerName = strokeData.name;
        hidden = strokeData.hidden;
        colorAnimation = strokeData.color.createKeyframes();
        // Listening and registering with the parent ties color updates to this content; filter
        // holders follow the same steps.
        colorAnimation.addUpdateListener(this);
        parentLayer.addAnimation(colorAnimation);
    }

    // Style values are 1-based; 0 is invalid.
    private static Paint.Cap toCap(int i) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i) {
            case 1:
                return Paint.Cap.BUTT;
            case 2:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    private static Paint.Join toJoin(int i) {
        if (i == 0) {
            throw new NullPointerException();
        }
        // Shifting by one maps 1 to MITER, 2 to ROUND and 3 to BEVEL.
        switch (i - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke skips both the color update and the base drawing.
        if (hidden) {
            return;
        }
        IntValueAnimation intAnimation = (IntValueAnimation) this.colorAnimation;
        int intValue = intAnimation.evaluateInt(intAnimation.getStartValue(), intAnimation.getEndValue());
        Paint paint = this.paint;
        paint.setColor(intValue);
        ConstantValueKeyframe constantValueKeyframe = this.colorFilterHolder;
        if (constantValueKeyframe != null) {
            paint.setColorFilter((ColorFilter) constantValueKeyframe.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.layerName;
    }

    @Override
    public final void setValueCallback(@Nullable ValueCallback callback, Object obj) {
        super.setValueCallback(callback, obj);
        Integer colorValue;
        // Keys are compared by identity with the PropertyKeys constants, not with equals.
        if (obj == (colorValue = PropertyKeys.COLOR)) {
            colorAnimation.setValueCallback(callback);
        } else if (obj == PropertyKeys.COLOR_FILTER) {
            ConstantValueKeyframe constantValueKeyframe = this.colorFilterHolder;
            DrawLayer parentLayer = this.parentLayer;
            // The old holder is removed from the parent before any replacement, so the parent
            // never keeps more than one filter holder from this content.
            if (constantValueKeyframe != null) {
                parentLayer.removeAnimation(constantValueKeyframe);
            }
            if (callback == null) {
                this.colorFilterHolder = null;
            } else {
                ConstantValueKeyframe newHolder = new ConstantValueKeyframe<>(callback, null);
                this.colorFilterHolder = newHolder;
                newHolder.addUpdateListener(this);
                parentLayer.addAnimation(newHolder);
            }
        }
    }
}
