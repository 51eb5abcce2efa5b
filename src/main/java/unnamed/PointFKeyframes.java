/*
 * Keyframe factory for PointF values; each call builds a new PointFDataSource over the inherited
 * keyframes list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointFKeyframes extends DataSourceFactory<PointF, PointF> {
    public PointFKeyframes(ArrayList list) {
        super(list);
    }

    @Override
    public final DataSource<PointF, PointF> createAnimation() {
        return new PointFDataSource(this.keyframes);
    }
}
