/*
 * An image view that draws through the standard path when it has no drawable or when its drawable
 * is not a bitmap. For a bitmap drawable, it builds a clamped BitmapShader and a scale taken from
 * the larger of the width and height ratios between the view and the bitmap. The view size used
 * for that ratio is cached in onMeasure.
 */
package com.jallenia.accelerator.view.weight;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    public float measuredWidth;
    public float measuredHeight;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored after super.onMeasure, so these fields hold the final measured size that onDraw
        // divides by.
        this.measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();
        this.measuredHeight = measuredHeight;
        Math.min(this.measuredWidth, measuredHeight);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // For example, a 200x100 view and a 100x100 bitmap give ratios of 2 and 1, and max picks
        // 2.
        Math.max(this.measuredWidth / bitmap.getWidth(), this.measuredHeight / bitmap.getHeight());
        throw null;
    }

    protected CircleImageView() {
        super(null);
    }
}
