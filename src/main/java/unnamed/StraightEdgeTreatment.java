/*
 * Draws an edge as one straight segment from the path's current point to (oppositeEdgeLength, 0).
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class StraightEdgeTreatment {
    public void getEdgePath(float oppositeEdgeLength, float centerPosition, float shadowSize,
                            @NonNull ShapePath shapePath) {
        shapePath.lineTo(oppositeEdgeLength, 0);
    }
}
