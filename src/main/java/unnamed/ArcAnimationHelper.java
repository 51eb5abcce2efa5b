/*
 * Supplies two ShapePathBuilder strategies that turn a radius from ArcMath.computeArc into an
 * ArcShape, then trim a RectF toward it. bottomArcStrategy scales both ends so their widths equal
 * the radius and moves the bottom edge, while sideArcStrategy scales so the heights equal the
 * radius and moves the left and right edges. In each, isValid accepts a shape only when its start
 * value is greater than its end value, and applyToRect moves edges by that difference times
 * transitionProgress.
 */
package unnamed;

import android.graphics.RectF;

/**
 * Strategies that compute an {@link ArcShape} for a transition and shrink a rect accordingly.
 */
public final class ArcAnimationHelper {

    /**
     * Scales by width and shrinks the bottom edge of the rect.
     */
    public static final ShapePathBuilder bottomArcStrategy = new ShapePathBuilder() {

        @Override
        public boolean isValid(ArcShape shape) {
            return shape.bottomStart > shape.bottomEnd;
        }

        @Override
        public void applyToRect(RectF rect, float transitionProgress, ArcShape shape) {
            // With bottomStart 300, bottomEnd 150 and progress 0.5 the bottom edge rises by 75;
            // abs makes the move upward whatever the order.
            rect.bottom -= (Math.abs(shape.bottomEnd - shape.bottomStart)) * transitionProgress;
        }

        @Override
        public ArcShape createShape(float progress, float rangeStart, float rangeEnd, float startWidth, float startHeight, float endWidth, float endHeight) {

            float arcRadius = ArcMath.computeArc(startWidth, endWidth, rangeStart, rangeEnd, progress, true);
            // Width 200 and radius 150 give scale 0.75; a zero width gives an infinite or NaN
            // scale rather than an exception.
            float startScale = arcRadius / startWidth;
            float endScale = arcRadius / endWidth;

            return new ArcShape(startScale, endScale, arcRadius, startHeight * startScale, arcRadius, endHeight * endScale);
        }
    };

    /**
     * Scales by height and shrinks both side edges of the rect equally.
     */
    public static final ShapePathBuilder sideArcStrategy = new ShapePathBuilder() {

        @Override
        public boolean isValid(ArcShape shape) {
            return shape.sideStart > shape.sideEnd;
        }

        @Override
        public void applyToRect(RectF rect, float transitionProgress, ArcShape shape) {
            // Each side moves half the difference, so a difference of 80 at progress 0.25 narrows
            // the rect by 20 and keeps it centered.
            rect.left += (Math.abs(shape.sideEnd - shape.sideStart)) / 2 * transitionProgress;
            rect.right -= (Math.abs(shape.sideEnd - shape.sideStart)) / 2 * transitionProgress;
        }

        @Override
        public ArcShape createShape(float progress, float rangeStart, float rangeEnd, float startWidth, float startHeight, float endWidth, float endHeight) {

            float arcRadius = ArcMath.computeArc(startHeight, endHeight, rangeStart, rangeEnd, progress, true);
            float startScale = arcRadius / startHeight;
            float endScale = arcRadius / endHeight;

            return new ArcShape(startScale, endScale, startWidth * startScale, arcRadius, endWidth * endScale, arcRadius);
        }
    };
}
