/*
 * Evaluates a path keyframe at a given progress and returns a PointF. A keyframe without a path
 * yields its start value. Otherwise a non-null result from the value callback wins. Failing both,
 * the point is found by arc length along the path. The PathMeasure is rebound only when the
 * keyframe changes, and the same PointF instance is returned on every path-measured call, so
 * callers must copy it before keeping it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeEvaluator extends BaseKeyframeAnimation2 {
    public final PointF point = new PointF();
    public final float[] pointBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe cachedKeyframe;

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        PointF result;
        if (path == null) {
            result = (PointF) keyframe.startValue;
        } else if (this.valueCallback != null && (result = this.valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, this.getProgress(), progress, this.cachedValue)) != null) {
            // the value callback's result takes precedence
        } else {
            if (this.cachedKeyframe != pathKeyframe) {
                this.pathMeasure.setPath(path, false);
                this.cachedKeyframe = pathKeyframe;
            }

            // Progress is a fraction of the path length: a 200-unit path at progress 0.25 gives
            // the point 50 units along.
            float distance = this.pathMeasure.getLength() * progress;
            this.pathMeasure.getPosTan(distance, this.pointBuffer, null);
            this.point.set(this.pointBuffer[0], this.pointBuffer[1]);
            result = this.point;
        }

        return result;
    }

    public PathKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }
}
