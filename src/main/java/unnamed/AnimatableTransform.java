/*
 * Carries the optional animated parts of a layer transform: position, anchor point, scale,
 * rotation, skew, skew angle and three opacities. Any part may be null, and as a content factory
 * it yields no content of its own.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class AnimatableTransform implements ContentFactory {
    @Nullable public final KeyframeSource<PointF, PointF> position;
    @Nullable public final AnimatablePointValue anchorPoint;
    @Nullable public final KeyframeList scale;
    @Nullable public final AdPosition rotation;
    @Nullable public final AdPosition startOpacity;
    @Nullable public final AdPosition endOpacity;
    @Nullable public final IntegerDataSourceFactory skew;
    @Nullable public final AdPosition skewAngle;
    @Nullable public final AdPosition opacity;

    /**
     * Builds a transform with every part absent.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Argument order is anchor point, position, scale, rotation, skew, skew angle, opacity, start
     * opacity, end opacity, which differs from the field order, so positional calls must follow
     * this list.
     */
    public AnimatableTransform(
            @Nullable AnimatablePointValue anchorPoint,
            @Nullable KeyframeSource<PointF, PointF> position,
            @Nullable KeyframeList scale,
            @Nullable AdPosition rotation,
            @Nullable IntegerDataSourceFactory skew,
            @Nullable AdPosition skewAngle,
            @Nullable AdPosition opacity,
            @Nullable AdPosition startOpacity,
            @Nullable AdPosition endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override @Nullable public final Content createContent(
            LottieCallback callback,
            RenderContext renderContext,
            AnimationLayer layer
    ) {
        // Always null, whatever callback, context or layer is passed, so callers get no drawable
        // content from a transform.
        return null;
    }
}
