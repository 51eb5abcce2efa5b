package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class CutoutShapeDrawable extends MaterialShapeDrawable {
    /**
     * Empty by default (zero size), which means no cutout is applied.
     */
    @NonNull
    public final RectF bounds;

    public CutoutShapeDrawable() {
        this(null);
    }

    public final void setCutoutBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.bounds;
        // Only a real change triggers a redraw; setting the same bounds again costs nothing.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    // Draws with the cutout area clipped away when one is set.
    @Override
    public final void q5HvZ38V(@NonNull Canvas canvas) {
        RectF rectF = this.bounds;
        // A rect with left >= right or top >= bottom is empty and draws unclipped.
        if (rectF.isEmpty()) {
            super.q5HvZ38V(canvas);
            return;
        }
        // Save and restore keep the clip from leaking into later drawing on this canvas.
        canvas.save();
        // clipOutRect exists from API 26; older versions get the same effect from clipRect with
        // DIFFERENCE.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasApi26.clipOutRect(canvas, rectF);
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        }
        super.q5HvZ38V(canvas);
        canvas.restore();
    }

    public CutoutShapeDrawable(@Nullable com.google.android.material.shape.r2cra shapeModel) {
        // A null shape model is replaced by a default one.
        super(shapeModel == null ? new com.google.android.material.shape.r2cra() : shapeModel);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.bounds = new RectF();
    }
}
