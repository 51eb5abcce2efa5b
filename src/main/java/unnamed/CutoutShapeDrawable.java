/*
 * Draws a MaterialShapeDrawable whose stroke leaves out one rectangle. setCutoutBounds stores that
 * rectangle in bounds and requests a redraw only when an edge changes. drawStrokeShape then clips
 * the rectangle out of the canvas before the superclass draws the stroke. While bounds is empty,
 * the stroke draws as usual.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CutoutShapeDrawable extends MaterialShapeDrawable {
    @NonNull
    public final RectF bounds;

    public CutoutShapeDrawable() {
        this(null);
    }

    public final void setCutoutBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.bounds;
        // Comparing first means repeated calls with the same four edges cause no invalidation.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    // Draws with the cutout area clipped away when one is set.
    @Override
    public final void drawStrokeShape(@NonNull Canvas canvas) {
        RectF rectF = this.bounds;
        if (rectF.isEmpty()) {
            super.drawStrokeShape(canvas);
            return;
        }
        // The save/restore pair keeps the clip to this stroke, so later drawing on the same canvas
        // is not clipped.
        canvas.save();
        // API 26 and up subtract the rectangle through clipOutRect; older versions get the same
        // subtraction from clipRect with Region.Op.DIFFERENCE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CanvasApi26.clipOutRect(canvas, rectF);
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        }
        super.drawStrokeShape(canvas);
        canvas.restore();
    }

    public CutoutShapeDrawable(@Nullable ShapeAppearanceModel shapeModel) {
        // A null model falls back to a default ShapeAppearanceModel.
        super(shapeModel == null ? new ShapeAppearanceModel() : shapeModel);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.bounds = new RectF();
    }
}
