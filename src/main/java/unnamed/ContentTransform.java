/*
 * Turns a set of keyframe animations into one 2D transform matrix. The constructor builds an
 * animation from each value an AnimatableTransform supplies; applyValueCallback later attaches a
 * callback to one property, creating a constant animation where none existed. addListener and
 * addAnimations hand the animations to a listener or a layer, so an animation that
 * applyValueCallback creates afterwards is not registered by earlier calls. getMatrix composes the
 * current values into the shared matrix, and getMatrixAtProgress builds a partial version scaled
 * by a progress factor.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class ContentTransform {
    /**
     * Shared result of getMatrix and getMatrixAtProgress; each call resets it, so a reference
     * returned earlier changes on the next call.
     */
    public final Matrix matrix = new Matrix();
    @Nullable
    public BaseKeyframeAnimation<?, PointF> position;
    @Nullable
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    /**
     * Receives TRANSFORM_OPACITY callbacks with a default constant of 100; neither matrix method
     * reads it, nor skewAngle nor opacity.
     */
    @Nullable
    public BaseKeyframeAnimation<Integer, Integer> skew;
    @Nullable
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    @Nullable
    public BaseKeyframeAnimation<Float, Float> rotation;
    /**
     * Its value in degrees sets the shear in getMatrix; while it is non-null the skew matrices and
     * matrixValues must exist, as getMatrix dereferences them without checks.
     */
    @Nullable
    public KeyframeListAnimation startOpacity;
    @Nullable
    public BaseKeyframeAnimation<?, Float> skewAngle;
    /**
     * Axis angle in degrees for the shear in getMatrix; null acts like 0 degrees.
     */
    @Nullable
    public KeyframeListAnimation endOpacity;
    @Nullable
    public BaseKeyframeAnimation<?, Float> opacity;

    /**
     * Created once, with startOpacity, so getMatrix allocates nothing per call; null while
     * startOpacity is null.
     */
    public Matrix skewMatrix1;
    public Matrix skewMatrix2;
    public Matrix skewMatrix3;
    public float[] matrixValues;

    public ContentTransform(AnimatableTransform animatableTransform) {
        AnimatablePathValue animatableValue = animatableTransform.anchorPoint;
        this.anchorPoint = animatableValue == null ? null : animatableValue.createAnimation();
        KeyframeSource<PointF, PointF> keyframeSource = animatableTransform.position;
        this.position = keyframeSource == null ? null : keyframeSource.createAnimation();
        KeyframeList scaleXY = animatableTransform.scale;
        this.scale = scaleXY == null ? null : scaleXY.createKeyframes();
        AdPosition rotation = animatableTransform.rotation;
        this.rotation = rotation == null ? null : rotation.createAnimation();
        AdPosition startOpacity = animatableTransform.startOpacity;
        // The cast is required because getMatrix reads startOpacity and endOpacity through
        // KeyframeListAnimation.getFloatValue; another animation type throws ClassCastException
        // here.
        this.startOpacity = startOpacity == null ? null : (KeyframeListAnimation) startOpacity.createAnimation();
        // the skew matrices are only needed when a skew animation is present
        if (this.startOpacity != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }
        AdPosition endOpacity = animatableTransform.endOpacity;
        this.endOpacity = endOpacity == null ? null : (KeyframeListAnimation) endOpacity.createAnimation();
        IntegerDataSourceFactory integerDataSourceFactory = animatableTransform.skew;
        if (integerDataSourceFactory != null) {
            this.skew = integerDataSourceFactory.create();
        }
        AdPosition skewAngle = animatableTransform.skewAngle;
        if (skewAngle != null) {
            this.skewAngle = skewAngle.createAnimation();
        } else {
            this.skewAngle = null;
        }
        AdPosition opacity = animatableTransform.opacity;
        if (opacity != null) {
            this.opacity = opacity.createAnimation();
        } else {
            this.opacity = null;
        }
    }

    /**
     * Matches property by identity against the LottieProperty constants and returns true once the
     * callback is attached, false when nothing matches. A property with no animation gets a
     * ConstantValueKeyframe carrying the callback and a default value: a new PointF, a new
     * ScaleXY, 0 for rotation, or 100 for the three opacity-named properties.
     */
    public final boolean applyValueCallback(@Nullable ValueCallback callback, Object property) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new ConstantValueKeyframe<>(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(callback);
            }
            return true;
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            BaseKeyframeAnimation<?, PointF> position = this.position;
            if (position == null) {
                this.position = new ConstantValueKeyframe<>(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
            return true;
        } else {
            // Per-axis callbacks apply only when position is a SplitDimensionAnimation; otherwise
            // these properties fall through to the checks below.
            if (property == LottieProperty.TRANSFORM_POSITION_X && this.position instanceof SplitDimensionAnimation) {
                ((SplitDimensionAnimation) this.position).xValueCallback = callback;
                return true;
            } else if (property == LottieProperty.TRANSFORM_POSITION_Y && this.position instanceof SplitDimensionAnimation) {
                ((SplitDimensionAnimation) this.position).yValueCallback = callback;
                return true;
            } else if (property == LottieProperty.TRANSFORM_SCALE) {
                BaseKeyframeAnimation<ScaleXY, ScaleXY> scale = this.scale;
                if (scale == null) {
                    this.scale = new ConstantValueKeyframe<>(callback, new ScaleXY());
                } else {
                    scale.setValueCallback(callback);
                }
                return true;
            } else if (property == LottieProperty.TRANSFORM_ROTATION) {
                BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
                if (rotation == null) {
                    this.rotation = new ConstantValueKeyframe<>(callback, 0f);
                } else {
                    rotation.setValueCallback(callback);
                }
                return true;
            } else if (property == LottieProperty.TRANSFORM_OPACITY) {
                BaseKeyframeAnimation<Integer, Integer> skew = this.skew;
                if (skew == null) {
                    this.skew = new ConstantValueKeyframe<>(callback, 100);
                } else {
                    skew.setValueCallback(callback);
                }
                return true;
            } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
                BaseKeyframeAnimation<?, Float> skewAngle = this.skewAngle;
                if (skewAngle == null) {
                    this.skewAngle = new ConstantValueKeyframe<>(callback, 100f);
                } else {
                    skewAngle.setValueCallback(callback);
                }
                return true;
            } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
                BaseKeyframeAnimation<?, Float> opacity = this.opacity;
                if (opacity == null) {
                    this.opacity = new ConstantValueKeyframe<>(callback, 100f);
                } else {
                    opacity.setValueCallback(callback);
                }
                return true;
            } else if (property == LottieProperty.TRANSFORM_SKEW) {
                // Creating the scratch matrices together with startOpacity keeps the rule
                // getMatrix depends on; the new animation is a single keyframe at 0.
                if (this.startOpacity == null) {
                    this.skewMatrix1 = new Matrix();
                    this.skewMatrix2 = new Matrix();
                    this.skewMatrix3 = new Matrix();
                    this.matrixValues = new float[9];
                    this.startOpacity = new KeyframeListAnimation(
                            Collections.singletonList(new Keyframe<>(0f)));
                }
                this.startOpacity.setValueCallback(callback);
                return true;
            } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
                // No scratch objects are needed here because getMatrix reads endOpacity only
                // inside its startOpacity branch.
                if (this.endOpacity == null) {
                    this.endOpacity = new KeyframeListAnimation(
                            Collections.singletonList(new Keyframe<>(0f)));
                }
                this.endOpacity.setValueCallback(callback);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Pre-concatenation makes the steps act on a point in reverse order: subtract the anchor,
     * scale, skew, rotate, then add the position. Steps with an identity value, such as a zero
     * offset, zero rotation or unit scale, are skipped.
     */
    public final Matrix getMatrix() {
        float floatValue;
        matrix.reset();
        BaseKeyframeAnimation<?, PointF> animation = position;
        if (animation != null) {
            PointF point = animation.getValue();
            if (point != null) {
                float f = point.x;
                if (!(f == 0f && point.y == 0f)) {
                    matrix.preTranslate(f, point.y);
                }
            }
        }
        BaseKeyframeAnimation<Float,Float> rotation = this.rotation;
        if (rotation != null) {
            // Constant animations are read through getValue; any other rotation animation is cast
            // to KeyframeListAnimation.
            if (rotation instanceof ConstantValueKeyframe) {
                floatValue = rotation.getValue();
            } else {
                floatValue = ((KeyframeListAnimation)rotation).getFloatValue();
            }
            if (floatValue != 0f) {
                matrix.preRotate(floatValue);
            }
        }
        KeyframeListAnimation keyframeListAnimation = startOpacity;
        if (keyframeListAnimation != null) {
            // Angles are in degrees. Example: an endOpacity value of 30 gives cos(60°) = 0.5 and
            // sin(60°) ≈ 0.866, and a startOpacity of 45 gives tan = 1.
            float cos = endOpacity == null ? 0f : (float) Math.cos(Math.toRadians((double) (-(endOpacity).getFloatValue() + 90f)));
            float sin = endOpacity == null ? 1f : (float)Math.sin(Math.toRadians((double)(90f + -(endOpacity).getFloatValue())));
            float tan = (float)Math.tan(Math.toRadians((double)keyframeListAnimation.getFloatValue()));
            // Cleared first because setValues reads all nine entries, and leftovers such as the
            // sin in slot 1 would otherwise leak into the next matrix.
            for (int i=0; i<9; i++ ) {
                matrixValues[i] = 0f;
            }
            // skewMatrix1 is a rotation, row-major [cos, sin, 0; -sin, cos, 0; 0, 0, 1].
            matrixValues[0] = cos;
            matrixValues[1] = sin;
            matrixValues[3] = -sin;
            matrixValues[4] = cos;
            matrixValues[8] = 1f;
            skewMatrix1.setValues(matrixValues);
            for (int i=0; i<9; i++ ) {
                matrixValues[i] = 0f;
            }
            // skewMatrix2 shears y by tan times x; with tan = 1 the point (1, 0) maps to (1, 1).
            matrixValues[0] = 1f;
            matrixValues[3] = tan;
            matrixValues[4] = 1f;
            matrixValues[8] = 1f;
            skewMatrix2.setValues(matrixValues);
            for (int i=0; i<9; i++ ) {
                matrixValues[i] = 0f;
            }
            // skewMatrix3 is the transpose, and thus the inverse, of skewMatrix1.
            matrixValues[0] = cos;
            matrixValues[1] = -sin;
            matrixValues[3] = sin;
            matrixValues[4] = cos;
            matrixValues[8] = 1f;
            skewMatrix3.setValues(matrixValues);
            // The products give skewMatrix3 · skewMatrix2 · skewMatrix1: rotate into the axis
            // frame, shear, rotate back. They overwrite skewMatrix2 and skewMatrix3, which
            // setValues rebuilds on every call.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }
        BaseKeyframeAnimation<ScaleXY, ScaleXY> scaleAnimation = scale;
        if (scaleAnimation != null) {
            ScaleXY scaleXY = scaleAnimation.getValue();
            if (!(scaleXY.scaleX == 1f && scaleXY.scaleY == 1f)) {
                matrix.preScale(scaleXY.scaleX, scaleXY.scaleY);
            }
        }
        animation = anchorPoint;
        if (animation != null) {
            PointF point = animation.getValue();
            // Subtracting the anchor first makes scale, skew and rotation pivot on it; with anchor
            // (10, 10) and scale 2, the point (10, 10) goes to the origin and stays there until
            // the position is added.
            if (!(point == null || (point.x == 0f && point.y == 0f))) {
                matrix.preTranslate(-point.x, -point.y);
            }
        }
        return matrix;
    }

    /**
     * Registers on each animation that is non-null at call time.
     */
    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        BaseKeyframeAnimation<Integer, Integer> skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<?, Float> skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<?, Float> opacity = this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<PointF, PointF> baseKeyframeAnimation = anchorPoint;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<?, PointF> position = this.position;
        if (position != null) {
            position.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<ScaleXY, ScaleXY> scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        KeyframeListAnimation startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        KeyframeListAnimation endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
    }

    /**
     * Unlike addListener, null fields are passed on as they are.
     */
    public final void addAnimations(BaseLayer layer) {
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
    }

    /**
     * Goes from identity at progress 0 to a full transform at 1, without skew: position scales
     * linearly, scale by exponent, and rotation linearly about the anchor. Example: scale 4 at
     * progress 0.5 gives 4^0.5 = 2, and 90 degrees of rotation gives 45.
     */
    public final Matrix getMatrixAtProgress(float progress) {
        BaseKeyframeAnimation<?, PointF> animation = position;
        PointF point = animation == null ? null : animation.getValue();
        BaseKeyframeAnimation<ScaleXY, ScaleXY> animationSteer = scale;
        ScaleXY steer = animationSteer == null ? null : animationSteer.getValue();
        matrix.reset();
        if (point != null) {
            matrix.preTranslate(point.x * progress, point.y * progress);
        }
        if (steer != null) {
            matrix.preScale((float)Math.pow((double)steer.scaleX, (double)progress), (float)Math.pow((double)steer.scaleY, (double)progress));
        }
        BaseKeyframeAnimation<Float, Float> animationRa = rotation;
        if (animationRa != null) {
            float floatValue = animationRa.getValue();
            BaseKeyframeAnimation<PointF, PointF> animationAp = anchorPoint;
            PointF anchor = animationAp == null ? null : animationAp.getValue();
            matrix.preRotate(floatValue * progress, anchor == null ? 0f : anchor.x, anchor == null ? 0f : anchor.y);
        }
        return matrix;
    }
}
