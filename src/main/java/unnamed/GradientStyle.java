/*
 * Mutable holder for a named gradient: two colours with optional start and end points, angle,
 * radius, tile mode, colour stop count, offset, scale and an enabled flag. It is filled either by
 * the full constructor or field by field after the empty one.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class GradientStyle {

    public String key;
    public String label;
    @ColorInt public int startColor;

    @Nullable public PointF startPoint;

    @ColorInt public int endColor;

    @Nullable public PointF endPoint;

    public boolean enabled;
    public int colorStops;
    public float radius;
    public float angle;
    public int tileMode;
    public float offset;
    public float scale;
    

    public GradientStyle(String key, String label, float radius, int tileMode, int colorStops, float offset, float scale, @ColorInt int startColor, @ColorInt int endColor, float angle, boolean enabled, PointF startPoint, PointF endPoint) {
        this.key = key;
        this.label = label;
        this.radius = radius;
        this.tileMode = tileMode;
        this.colorStops = colorStops;
        this.offset = offset;
        this.scale = scale;
        this.startColor = startColor;
        this.endColor = endColor;
        this.angle = angle;
        this.enabled = enabled;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    /**
     * Mixes key, label, radius, tile mode, colour stops, offset and start colour in multiply-by-31
     * steps; end colour, angle, points, scale and enabled do not change the result. key must be
     * non-null because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        // The mix result plus radius is computed as a float and cast back to int, so the radius's
        // fraction is dropped before the multiply by 31.
        int result = (int) (ResourcesKt.hashMix(this.label, this.key.hashCode() * 31, 31) + this.radius) * 31;
        result = (Logger.hashOf(this.tileMode) + result) * 31 + this.colorStops;
        // The raw int bits are widened to long, folded high into low, and narrowed back to int
        // below.
        long offsetBits = Float.floatToRawIntBits(this.offset);
        return (result * 31 + (int) (offsetBits ^ offsetBits >>> 32)) * 31 + this.startColor;
    }

    /**
     * Leaves every field at its default, so key stays null until assigned and hashCode throws
     * before then.
     */
    public GradientStyle() {
    }
}
