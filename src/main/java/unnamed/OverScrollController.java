/*
 * Moves and scrolls the views of a pull-to-refresh container. offsetViews translates the header,
 * footer or root by the pull offset, and onAnimationUpdate feeds animated deltas into scrollView's
 * own scrolling. canRefresh and canLoadMore combine the enable flags with bounceHelper's checks on
 * targetView. startScroll stores deltaY as the baseline that onAnimationUpdate subtracts from, and
 * returns null when scrollView cannot move that way.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class OverScrollController implements ScrollHandler, ValueAnimator.AnimatorUpdateListener {
    public final View rootView;
    public int lastAnimatedValue = 0;
    public View scrollView;
    public View headerView;
    public View footerView;
    public View targetView;
    public boolean refreshEnabled = true;
    public boolean loadMoreEnabled = true;
    public ViewTouchFilter bounceHelper = new ViewTouchFilter();

    public OverScrollController(@NonNull View rootView) {
        // The root, scroll and target views all start as the root view; headerView and footerView
        // stay null until assigned.
        this.rootView = this.scrollView = targetView = rootView;
    }

    /**
     * Scans children from the last index down and picks the first one under the point. ViewPagers
     * and non-content views are searched recursively, with the point shifted by the outPoint that
     * isTouchPointInView fills in and then shifted back. A search that finds nothing, or a child
     * that is not a ViewGroup, yields defaultTarget.
     */
    public static View findScrollTarget(View child, PointF point, View defaultTarget) {
        if (child instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) child;
            PointF outPoint = new PointF();
            for (int i = parent.getChildCount(); i > 0;) {
                View target = parent.getChildAt(--i);
                if (TouchUtils.isTouchPointInView(parent, target, point.x, point.y, outPoint)) {
                    if (target instanceof ViewPager || !TouchUtils.isContentView(target)) {
                        point.offset(outPoint.x, outPoint.y);
                        target = findScrollTarget(target, point, defaultTarget);
                        point.offset(-outPoint.x, -outPoint.y);
                    }
                    return target;
                }
            }
        }
        return defaultTarget;
    }

    //偏移拉取视图
    public void offsetViews(int currentOffset, int headerId, int footerId) {
        // A header or footer found by id takes the offset when the offset has its sign; otherwise
        // the root carries it.
        boolean pullViewMoved = false;
        if (headerId != View.NO_ID) {
            View header = rootView.findViewById(headerId);
            if (header != null) {
                if (currentOffset > 0) {
                    header.setTranslationY(currentOffset);
                    pullViewMoved = true;
                } else if (header.getTranslationY() > 0) {
                    header.setTranslationY(0);
                }
            }
        }

        if (footerId != View.NO_ID) {
            View footer = rootView.findViewById(footerId);
            if (footer != null) {
                if (currentOffset < 0) {
                    footer.setTranslationY(currentOffset);
                    pullViewMoved = true;
                } else if (footer.getTranslationY() < 0) {
                    footer.setTranslationY(0);
                }
            }
        }

        // When an id'd pull view moved, the root is held at 0 so that both do not shift.
        if (pullViewMoved == false) {
            rootView.setTranslationY(currentOffset);
        } else {
            rootView.setTranslationY(0);
        }
        // headerView and footerView each follow only their own sign: +30 moves the header 30 and
        // leaves the footer at 0.
        if (headerView != null) headerView.setTranslationY(Math.max(0, currentOffset));
        if (footerView != null) footerView.setTranslationY(Math.min(0, currentOffset));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        try {
            // Scrolls by the change since the last frame, scaled by scaleY: going from 100 to 130
            // at scale 1 scrolls 30.
            float delta = (animatedValue - lastAnimatedValue) * scrollView.getScaleY();
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy((int) delta);
            } else {
                scrollView.scrollBy(0, (int) delta);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even when scrolling threw, so the next frame does not replay this delta.
        lastAnimatedValue = animatedValue;
    }

    public boolean canRefresh() {
        return refreshEnabled && bounceHelper.isTouchInside(targetView);
    }

    public boolean canLoadMore() {
        return loadMoreEnabled && bounceHelper.isTouchVisible(targetView);
    }

    public OverScrollController startScroll(int deltaY) {
        if (scrollView != null && deltaY != 0) {
            // A negative deltaY needs room to scroll toward the end and a positive one needs room
            // toward the start; a zero delta, a null scrollView or no room returns null.
            if ((deltaY < 0 && scrollView.canScrollVertically(1)) || deltaY > 0 && scrollView.canScrollVertically(-1)) {
                lastAnimatedValue = deltaY;
                return this;
            }
        }
        return null;
    }
}
