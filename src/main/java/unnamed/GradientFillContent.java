/*
 * Strokes a path whose paint shader is a linear or radial gradient driven by three animations:
 * color stops, start point and end point. The constructor builds them from a GradientStroke,
 * registers this object as their update listener and adds each to the layer. notifyUpdate can
 * attach a color override animation for PropertyKeys.GRADIENT_COLOR, which applyDynamicColors
 * applies when a shader is built. On each draw the three progress values are quantized into a
 * cache key, and the shader for that key is built once, kept in one of two LongSparseArray caches
 * and reused, then set on the inherited paint before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

/**
 * 渐变描边效果绘制，支持线性/径向渐变
 */
public final class GradientFillContent
        extends BaseContent {

    public final String name;
    public final int gradientType; // 渐变类型（1=线性，其他=径向）
    public final boolean hidden; // 是否隐藏
    public final int cacheSteps; // 缓存步长（优化性能）
    public final GradientColorAnimation colorStopsAnimation; // 颜色断点动画
    public final PointAnimation startPointAnimation; // 起始点动画
    public final PointAnimation endPointAnimation; // 结束点动画
    @Nullable
    public CallbackAnimation colorsAnimation; // 颜色动画
    /**
     * Keyed by getCacheKey(); nothing in this class removes entries, so one shader per distinct
     * key accumulates in each cache.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final RectF boundsRect = new RectF();

    // 将原始值转换为 Paint.Cap 类型的辅助逻辑
    private static Paint.Cap toCap(int cap) {
        // Codes are 1-based: 1 gives BUTT, 2 gives ROUND and any other nonzero value gives SQUARE;
        // 0 throws a NullPointerException through throw null.
        if (cap == 0) {
            throw null;
        }
        switch (cap - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    // 将原始值转换为 Paint.Join 类型的辅助逻辑
    private static Paint.Join toJoin(int join) {
        if (join == 0) {
            throw null;
        }
        // 1 gives MITER, 2 ROUND and 3 BEVEL; any other nonzero code returns null, which is passed
        // to the base constructor as is, and 0 throws.
        switch (join - 1) {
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

    public GradientFillContent(IntCallback drawable, BaseLayer layer, GradientStroke fill) {
        super(drawable, layer, toCap(fill.capType), toJoin(fill.joinType), fill.miterLimit, fill.opacity, fill.width, fill.lineDashPattern, fill.dashOffset);
        this.name = fill.name;
        this.gradientType = fill.gradientType;
        this.hidden = fill.hidden;
        // Sets how finely progress is quantized for caching; e.g. a duration of 1000 gives 1000 /
        // 32 = 31.25, truncated to 31 steps.
        this.cacheSteps = (int) (drawable.composition.getDuration() / 32.0f);
        DataSource createAnimation = fill.gradientColor.createAnimation();
        this.colorStopsAnimation = (GradientColorAnimation) createAnimation;
        // Each of the three animations follows the same steps: this object listens for its
        // updates, then it is added to the layer.
        createAnimation.addUpdateListener(this);
        layer.addAnimation(createAnimation);
        DataSource createAnimation2 = fill.startPoint.createAnimation();
        this.startPointAnimation = (PointAnimation) createAnimation2;
        createAnimation2.addUpdateListener(this);
        layer.addAnimation(createAnimation2);
        DataSource createAnimation3 = fill.endPoint.createAnimation();
        this.endPointAnimation = (PointAnimation) createAnimation3;
        createAnimation3.addUpdateListener(this);
        layer.addAnimation(createAnimation3);
    }

    public final int getCacheKey() {
        float f = this.startPointAnimation.progress;
        int round = Math.round(f * this.cacheSteps);
        int round2 = Math.round(this.endPointAnimation.progress * this.cacheSteps);
        int round3 = Math.round(this.colorStopsAnimation.progress * this.cacheSteps);
        // Zero rounds are skipped, so all-zero progress yields 17. With 31 steps and progress 0.5,
        // 0, 1.0 the rounds are 16, 0, 31, giving 16 * 527 = 8432 and then 8432 * 31 * 31 =
        // 8103152. Different triples can map to one key and then share a shader.
        int i = 17;
        if (round != 0) {
            i = round * 527;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Shader shader;
        if (this.hidden) {
            return;
        }
        getBounds(this.boundsRect, matrix, false);
        // A gradientType of 1 selects the linear branch; every other value takes the radial
        // branch.
        if (this.gradientType == 1) {
            long cacheKey = getCacheKey();
            shader = this.linearGradientCache.get(cacheKey);
            if (shader == null) {
                PointF pointF = (PointF) this.startPointAnimation.getValue();
                PointF pointF2 = (PointF) this.endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) this.colorStopsAnimation.getValue();
                // applyDynamicColors may overwrite gradientColor.colors in place when an override
                // of the same length is set.
                shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, applyDynamicColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(cacheKey, shader);
            }
        } else {
            long cacheKey2 = getCacheKey();
            shader = this.radialGradientCache.get(cacheKey2);
            if (shader == null) {
                PointF pointF3 = (PointF) this.startPointAnimation.getValue();
                PointF pointF4 = (PointF) this.endPointAnimation.getValue();
                GradientColor gradientColor2 = (GradientColor) this.colorStopsAnimation.getValue();
                int[] colors = applyDynamicColors(gradientColor2.colors);
                float[] fArr = gradientColor2.positions;
                float f = pointF3.x;
                float f2 = pointF3.y;
                // The radius is the distance from the start point to the end point; RadialGradient
                // rejects a radius of zero, so coinciding points get a tiny one.
                float radius = (float) Math.hypot(pointF4.x - f, pointF4.y - f2);
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }
                shader = new RadialGradient(f, f2, radius, colors, fArr, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(cacheKey2, shader);
            }
        }
        // The local matrix is set on every draw, cached shader or not, because one shader object
        // is reused under whatever matrix the current draw passes.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        // The shader is put on the inherited paint before super.draw runs.
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void notifyUpdate(@Nullable Transformer nDrawPosition, Object obj) {
        super.notifyUpdate(nDrawPosition, obj);
        // Only GRADIENT_COLOR is handled here. The previous override is removed from the layer
        // first, so at most one is attached, and a null callback clears it so the stop colors are
        // used unchanged.
        if (obj == PropertyKeys.GRADIENT_COLOR) {
            CallbackAnimation callbackAnimation = this.colorsAnimation;
            BaseLayer layer = this.layer;
            if (callbackAnimation != null) {
                layer.removeAnimation(callbackAnimation);
            }
            if (nDrawPosition == null) {
                this.colorsAnimation = null;
                return;
            }
            // The new override reports its updates to this object, just as the three gradient
            // animations do.
            CallbackAnimation callbackAnimation2 = new CallbackAnimation(nDrawPosition, null);
            this.colorsAnimation = callbackAnimation2;
            callbackAnimation2.addUpdateListener(this);
            layer.addAnimation(this.colorsAnimation);
        }
    }

    // 存在颜色动画时，用其当前颜色替换传入的颜色数组
    public final int[] applyDynamicColors(int[] iArr) {
        CallbackAnimation callbackAnimation = this.colorsAnimation;
        if (callbackAnimation != null) {
            Integer[] numArr = (Integer[]) callbackAnimation.getValue();
            // When lengths match, the caller's array is overwritten and returned; otherwise a new
            // array of the override's length is returned, e.g. a 3-color input with a 2-value
            // override gives a new 2-element array.
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }
}
