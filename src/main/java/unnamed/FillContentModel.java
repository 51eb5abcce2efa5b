/*
 * Immutable description of a fill shape: name, index, fill rule, colour, opacity, two point
 * keyframes and a hidden flag. It builds nothing itself until createContent, which hands the model
 * along with the listener, layer and context to a new FillContent.
 */
package unnamed;

import android.graphics.Path;

public final class FillContentModel implements ContentModel {
    public final PointFKeyframes startKeyframe;
    public final PointFKeyframes endKeyframe;
    public final int index;
    public final ColorValue color;
    public final String name;
    public final Path.FillType fillType;
    public final IntegerDataSourceFactory opacity;
    public final boolean hidden;

    public FillContentModel(String name, int index, Path.FillType fillType, ColorValue color, IntegerDataSourceFactory opacity, PointFKeyframes startKeyframe, PointFKeyframes endKeyframe, boolean hidden) {
        this.index = index;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startKeyframe = startKeyframe;
        this.endKeyframe = endKeyframe;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(IntCallback listener, Layer layer, LayerContext hlsMediaPeriod) {
        // Passing this lets the new FillContent read every field of the model.
        return new FillContent(listener, layer, hlsMediaPeriod, this);
    }
}
