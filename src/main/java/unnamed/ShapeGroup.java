/*
 * Named list of child content factories with a hidden flag; it turns itself into a ContentGroup
 * for drawing.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentFactory {
  public final String name;
  public final List<ContentFactory> shapes;
  public final boolean hidden;

  public ShapeGroup(String name, List<ContentFactory> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  /**
   * Builds a new ContentGroup on every call and hands it this group as its source.
   */
  @Override public final Content createContent(LottieCallback callback, RenderContext renderContext, DrawLayer layer) {
    return new ContentGroup(callback, layer, this, renderContext);
  }

  /**
   * hidden is left out of the string.
   */
  @Override public final String toString() {
    return "ShapeGroup{" +
        "name='" + name + '\'' +
        " Shapes: " + Arrays.toString(shapes.toArray()) +
        '}';
  }
}
