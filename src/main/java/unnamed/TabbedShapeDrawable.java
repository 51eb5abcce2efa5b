/*
 * Draws a rounded or square-cornered rectangle with a triangular tab pointing out of one side,
 * with an optional solid border. The constructor builds every path once. buildShapePath picks the
 * side from the shape type's ordinal and either traces the rounded outline itself or hands off to
 * one of the four square-cornered builders. With a border, a full-size outline is filled in the
 * border color and a copy shrunk by borderWidth is filled over it, and draw paints them in that
 * order. Geometry stays fixed after construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class TabbedShapeDrawable extends Drawable {

    /**
     * Source of every path coordinate and of the intrinsic size; draw never reads the bounds set
     * through setBounds.
     */
    public final RectF bounds;
    public final float cornerRadius;
    public final Path fillPath = new Path();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * tabWidth is always the tab's horizontal extent and tabHeight its vertical extent. For left
     * and right tabs, tabOffset is used directly as the y of the tab's top. For top and bottom
     * tabs, it is the x distance from bounds.left.
     */
    public final float tabHeight;
    public final float tabOffset;
    public final float tabWidth;
    /**
     * Both border objects are created only when borderWidth is above zero and stay null otherwise,
     * which the borderWidth check in draw guards.
     */
    public Paint borderPaint;
    public Path borderPath;
    public final float borderWidth;

    public TabbedShapeDrawable(
            RectF bounds,
            float tabWidth,
            float cornerRadius,
            float tabHeight,
            float tabOffset,
            float borderWidth,
            int borderColor,
            int fillColor,
            ShapeType shapeType
    ) {
        this.bounds = bounds;
        this.tabWidth = tabWidth;
        this.cornerRadius = cornerRadius;
        this.tabHeight = tabHeight;
        this.tabOffset = tabOffset;
        this.borderWidth = borderWidth;

        fillPaint.setColor(fillColor);
        // The fill is traced inset by borderWidth and the border at full size. Both paints use the
        // default fill style, so the border shows only as the band the fill leaves uncovered. For
        // example, with bounds top 0 and borderWidth 2, the border's top edge is at y 0 and the
        // fill's at y 2.
        if (borderWidth > 0f) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPath = new Path();

            buildShapePath(shapeType, fillPath, borderWidth);
            buildShapePath(shapeType, borderPath, 0f);
        } else {
            buildShapePath(shapeType, fillPath, 0f);
        }
    }

    /**
     * Appends one closed outline to targetPath, pulled in by inset on every side. Ordinals 0 and 4
     * put the tab on the left, 1 and 5 on the right, 2, 6 and 8 on top, and 3, 7 and 9 at the
     * bottom. Any other ordinal adds nothing, leaving an empty path that draws nothing. The
     * rounded outlines run clockwise, and each arcTo joins its arc to the current point with a
     * straight line.
     */
    public final void buildShapePath(final ShapeType shapeType, final Path targetPath, final float inset) {
        // Without a corner radius, or with an inset larger than it, the square-cornered shape is used.
        switch (shapeType.ordinal()) {
            case 0:
            case 4: {
                if (cornerRadius <= 0f) {
                    buildLeftTabPath(bounds, targetPath, inset);
                    break;
                }
                // Each corner oval below spans from the inset edge to cornerRadius in from the
                // outer edge, so it is cornerRadius - inset across. Radius 12 and inset 2 give a
                // 10 by 10 oval, while an inset above 12 would give a negative size.
                if (inset > 0f && inset > cornerRadius) {
                    buildLeftTabPath(bounds, targetPath, inset);
                    break;
                }
                targetPath.moveTo(bounds.left + tabWidth + cornerRadius + inset, bounds.top + inset);
                targetPath.lineTo(bounds.width() - cornerRadius - inset, bounds.top + inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + inset, bounds.right - inset, bounds.top + cornerRadius), 270f, 90f);
                targetPath.lineTo(bounds.right - inset, bounds.bottom - cornerRadius - inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius, bounds.right - inset, bounds.bottom - inset), 0f, 90f);
                targetPath.lineTo(bounds.left + tabWidth + cornerRadius + inset, bounds.bottom - inset);
                targetPath.arcTo(new RectF(bounds.left + tabWidth + inset, bounds.bottom - cornerRadius, bounds.left + cornerRadius + tabWidth, bounds.bottom - inset), 90f, 90f);
                // The tab's base ends move in by half the inset and its tip by twice the inset, so
                // the inner outline sits inside the border's triangle. With tabOffset 20,
                // tabHeight 16 and inset 2, the base runs from y 35 up to y 21 at x left +
                // tabWidth + 2, and the tip is at (left + 4, 28).
                float halfInset = inset / 2f;
                targetPath.lineTo(bounds.left + tabWidth + inset, tabHeight + tabOffset - halfInset);
                targetPath.lineTo(bounds.left + inset + inset, tabHeight / 2f + tabOffset);
                targetPath.lineTo(bounds.left + tabWidth + inset, tabOffset + halfInset);
                targetPath.lineTo(bounds.left + tabWidth + inset, bounds.top + cornerRadius + inset);
                targetPath.arcTo(new RectF(bounds.left + tabWidth + inset, inset + bounds.top, bounds.left + cornerRadius + tabWidth, cornerRadius + bounds.top), 180f, 90f);
                targetPath.close();
                break;
            }
            case 1:
            case 5: {
                if (cornerRadius <= 0f) {
                    buildRectTabPath(bounds, targetPath, inset);
                    break;
                }
                if (inset > 0f && inset > cornerRadius) {
                    buildRectTabPath(bounds, targetPath, inset);
                    break;
                }
                targetPath.moveTo(bounds.left + cornerRadius + inset, bounds.top + inset);
                targetPath.lineTo(bounds.width() - cornerRadius - tabWidth - inset, bounds.top + inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius - tabWidth, bounds.top + inset, bounds.right - tabWidth - inset, bounds.top + cornerRadius), 270f, 90f);
                float halfInset = inset / 2f;
                // This mirrors the left tab. The body's right edge sits tabWidth in from
                // bounds.right, and the tip points right at bounds.right - 2 * inset, halfway down
                // the tab.
                targetPath.lineTo(bounds.right - tabWidth - inset, tabOffset + halfInset);
                targetPath.lineTo(bounds.right - inset - inset, tabHeight / 2f + tabOffset);
                targetPath.lineTo(bounds.right - tabWidth - inset, tabOffset + tabHeight - halfInset);
                targetPath.lineTo(bounds.right - tabWidth - inset, bounds.bottom - cornerRadius - inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius - tabWidth, bounds.bottom - cornerRadius, bounds.right - tabWidth - inset, bounds.bottom - inset), 0f, 90f);
                targetPath.lineTo(bounds.left + tabWidth + inset, bounds.bottom - inset);
                targetPath.arcTo(new RectF(bounds.left + inset, bounds.bottom - cornerRadius, bounds.left + cornerRadius, bounds.bottom - inset), 90f, 90f);
                // No straight left edge is added; arcTo's joining line from the bottom-left arc to
                // this arc forms it.
                targetPath.arcTo(new RectF(bounds.left + inset, inset + bounds.top, bounds.left + cornerRadius, cornerRadius + bounds.top), 180f, 90f);
                targetPath.close();
                break;
            }
            case 2:
            case 6:
            case 8: {
                if (cornerRadius <= 0f) {
                    buildTopTabPath(bounds, targetPath, inset);
                    break;
                }
                if (inset > 0f && inset > cornerRadius) {
                    buildTopTabPath(bounds, targetPath, inset);
                    break;
                }
                // The start x uses the smaller of tabOffset and cornerRadius. With tabOffset 4 and
                // cornerRadius 12, the path starts at left + 4 + inset instead of past the tab's
                // base.
                targetPath.moveTo(Math.min(tabOffset, cornerRadius) + bounds.left + inset, bounds.top + tabHeight + inset);
                float halfInset = inset / 2f;
                targetPath.lineTo(bounds.left + tabOffset + halfInset, bounds.top + tabHeight + inset);
                // The tip sits tabWidth / 2 right of the tab's start and 2 * inset below
                // bounds.top. The body's top edge is tabHeight lower.
                targetPath.lineTo(tabWidth / 2f + bounds.left + tabOffset, bounds.top + inset + inset);
                targetPath.lineTo(bounds.left + tabWidth + tabOffset - halfInset, bounds.top + tabHeight + inset);
                targetPath.lineTo(bounds.right - cornerRadius - inset, bounds.top + tabHeight + inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + tabHeight + inset, bounds.right - inset, bounds.top + cornerRadius + tabHeight), 270f, 90f);
                targetPath.lineTo(bounds.right - inset, bounds.bottom - cornerRadius - inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius, bounds.right - inset, bounds.bottom - inset), 0f, 90f);
                targetPath.lineTo(bounds.left + cornerRadius + inset, bounds.bottom - inset);
                targetPath.arcTo(new RectF(bounds.left + inset, bounds.bottom - cornerRadius, bounds.left + cornerRadius, bounds.bottom - inset), 90f, 90f);
                targetPath.lineTo(bounds.left + inset, bounds.top + tabHeight + cornerRadius + inset);
                targetPath.arcTo(new RectF(bounds.left + inset, bounds.top + tabHeight + inset, bounds.left + cornerRadius, cornerRadius + bounds.top + tabHeight), 180f, 90f);
                targetPath.close();
                break;
            }
            case 3:
            case 7:
            case 9: {
                if (cornerRadius <= 0f) {
                    buildBottomTabPath(bounds, targetPath, inset);
                    break;
                }
                if (inset > 0f && inset > cornerRadius) {
                    buildBottomTabPath(bounds, targetPath, inset);
                    break;
                }
                targetPath.moveTo(bounds.left + cornerRadius + inset, bounds.top + inset);
                targetPath.lineTo(bounds.width() - cornerRadius - inset, bounds.top + inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + inset, bounds.right - inset, bounds.top + cornerRadius), 270f, 90f);
                targetPath.lineTo(bounds.right - inset, bounds.bottom - tabHeight - cornerRadius - inset);
                targetPath.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius - tabHeight, bounds.right - inset, bounds.bottom - tabHeight - inset), 0f, 90f);
                float halfInset = inset / 2f;
                targetPath.lineTo(bounds.left + tabWidth + tabOffset - halfInset, bounds.bottom - tabHeight - inset);
                // This edge is traced right to left. The tip is at the tab's middle, 2 * inset
                // above bounds.bottom, while the body's bottom edge is tabHeight higher.
                targetPath.lineTo(tabWidth / 2f + (bounds.left + tabOffset), bounds.bottom - inset - inset);
                targetPath.lineTo(bounds.left + tabOffset + halfInset, bounds.bottom - tabHeight - inset);
                targetPath.lineTo(Math.min(cornerRadius, tabOffset) + bounds.left + inset, bounds.bottom - tabHeight - inset);
                targetPath.arcTo(new RectF(bounds.left + inset, bounds.bottom - cornerRadius - tabHeight, bounds.left + cornerRadius, bounds.bottom - tabHeight - inset), 90f, 90f);
                targetPath.lineTo(bounds.left + inset, bounds.top + cornerRadius + inset);
                targetPath.arcTo(new RectF(bounds.left + inset, inset + bounds.top, bounds.left + cornerRadius, cornerRadius + bounds.top), 180f, 90f);
                targetPath.close();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Square-cornered right-tab outline using the same tab points as the rounded case: base ends
     * shifted by half the inset, tip at bounds.right - 2 * inset.
     */
    public final void buildRectTabPath(final RectF bounds, final Path targetPath, float inset) {
        targetPath.moveTo(bounds.left + inset, bounds.top + inset);
        targetPath.lineTo(bounds.width() - tabWidth - inset, bounds.top + inset);
        targetPath.lineTo(bounds.right - tabWidth - inset, tabOffset + inset / 2);
        targetPath.lineTo(bounds.right - inset - inset, (tabHeight / 2) + tabOffset);
        targetPath.lineTo(bounds.right - tabWidth - inset, tabOffset + tabHeight - inset / 2);
        targetPath.lineTo(bounds.right - tabWidth - inset, bounds.bottom - inset);
        targetPath.lineTo(bounds.left + inset, bounds.bottom - inset);
        targetPath.lineTo(bounds.left + inset, bounds.top + inset);
        targetPath.close();
    }

    /**
     * Square-cornered left-tab outline. It goes clockwise round the body from its top-left corner,
     * then out to the tip at bounds.left + 2 * inset and back.
     */
    public final void buildLeftTabPath(final RectF bounds, final Path targetPath, float inset) {
        targetPath.moveTo(bounds.left + tabWidth + inset, bounds.top + inset);
        targetPath.lineTo(bounds.width() - inset, bounds.top + inset);
        targetPath.lineTo(bounds.right - inset, bounds.bottom - inset);
        targetPath.lineTo(bounds.left + tabWidth + inset, bounds.bottom - inset);
        targetPath.lineTo(bounds.left + tabWidth + inset, tabHeight + tabOffset - inset / 2);
        targetPath.lineTo(bounds.left + inset + inset, tabOffset + (tabHeight / 2));
        targetPath.lineTo(bounds.left + tabWidth + inset, tabOffset + inset / 2);
        targetPath.lineTo(bounds.left + tabWidth + inset, bounds.top + inset);
        targetPath.close();
    }

    /**
     * Square-cornered bottom-tab outline. The body ends tabHeight above bounds.bottom, and the tip
     * reaches bounds.bottom - 2 * inset.
     */
    public final void buildBottomTabPath(final RectF bounds, final Path targetPath, float inset) {
        targetPath.moveTo(bounds.left + inset, bounds.top + inset);
        targetPath.lineTo(bounds.right - inset, bounds.top + inset);
        targetPath.lineTo(bounds.right - inset, bounds.bottom - tabHeight - inset);
        targetPath.lineTo(bounds.left + tabWidth + tabOffset - inset / 2, bounds.bottom - tabHeight - inset);
        targetPath.lineTo(bounds.left + tabOffset + tabWidth / 2, bounds.bottom - inset - inset);
        targetPath.lineTo(bounds.left + tabOffset + inset / 2, bounds.bottom - tabHeight - inset);
        targetPath.lineTo(bounds.left + tabOffset + inset, bounds.bottom - tabHeight - inset);
        targetPath.lineTo(bounds.left + inset, bounds.bottom - tabHeight - inset);
        targetPath.lineTo(bounds.left + inset, bounds.top + inset);
        targetPath.close();
    }

    /**
     * Square-cornered top-tab outline that starts and ends at the tab's left base point, with the
     * body's top edge tabHeight below bounds.top.
     */
    public final void buildTopTabPath(final RectF bounds, final Path targetPath, float inset) {
        targetPath.moveTo(bounds.left + tabOffset + inset, bounds.top + tabHeight + inset);
        targetPath.lineTo(bounds.left + tabOffset + inset / 2, bounds.top + tabHeight + inset);
        targetPath.lineTo(bounds.left + tabWidth / 2 + tabOffset, bounds.top + inset + inset);
        targetPath.lineTo(bounds.left + tabWidth + tabOffset - inset / 2, bounds.top + tabHeight + inset);
        targetPath.lineTo(bounds.right - inset, bounds.top + tabHeight + inset);
        targetPath.lineTo(bounds.right - inset, bounds.bottom - inset);
        targetPath.lineTo(bounds.left + inset, bounds.bottom - inset);
        targetPath.lineTo(bounds.left + inset, bounds.top + tabHeight + inset);
        targetPath.lineTo(bounds.left + tabOffset + inset, bounds.top + tabHeight + inset);
        targetPath.close();
    }

    /**
     * Paths are built only in the constructor, so new bounds change neither the shape nor its
     * position.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // The border is drawn first so the fill covers all of it except the edge band. With no
        // border, this check skips the null border paint and path.
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
        canvas.drawPath(fillPath, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill paint takes the alpha; the border keeps its own color's alpha.
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The color filter likewise reaches only the fill, not the border.
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the area around the tab and the rounded corners is left
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The cast truncates, so a width of 99.7 gives 99.
        return (int) bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) bounds.height();
    }
}
