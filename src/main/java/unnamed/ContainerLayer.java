/*
 * A layer whose shapes are drawn by one DrawContentGroup, built in the constructor from
 * layerModel.shapes under the name "__container". Drawing, bounds and key-path resolution all go
 * to that group, and the font map and insets fall back to the parent composition's layer model
 * when this layer's own are null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends AnimationLayer {
  public final LayerGroup layerComposition;
  public final DrawContentGroup containerGroup;

  public ContainerLayer(
      RenderContext renderContext,
      LottieCallback callback,
      LayerGroup layerComposition,
      LayerModel layerModel) {
    super(callback, layerModel);
    this.layerComposition = layerComposition;
    ShapeGroupModel containerShapeGroup = new ShapeGroupModel("__container", layerModel.shapes, false);
    containerGroup =
        new DrawContentGroup(callback, this, containerShapeGroup, renderContext);
    containerGroup.addContentsBefore(Collections.emptyList(), Collections.emptyList());
  }

  @Nullable
  @Override
  public FontMap getFontMap() {
    FontMap fontMap = layerModel.fontMap;
    if (fontMap != null) {
      return fontMap;
    }
    // Returns null when neither model has a font map.
    return layerComposition.layerModel.fontMap;
  }

  @Nullable
  @Override
  public Insets getInsets() {
    Insets insets = layerModel.insets;
    if (insets != null) {
      return insets;
    }
    return layerComposition.layerModel.insets;
  }

  @Override
  public void resolveKeyPath(
      ElementPath keyPath, int depth, ArrayList accumulator, ElementPath currentPartialKeyPath) {
    containerGroup.notifyChanged(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override
  public void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    containerGroup.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // The group measures with this layer's transformMatrix after super has filled outBounds,
    // whereas draw passes parentMatrix straight through.
    containerGroup.getBounds(outBounds, transformMatrix, applyParents);
  }
}
