/*
 * Touch checks that delegate up the parentFilter chain, so only the root filter's touchPoint and
 * checkBounds decide the answer. The root passes its touchPoint to TouchUtils, and checkBounds,
 * true by default, affects only the visibility check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * 判断触摸点是否在View内部，如果拥有父过滤器，则以父过滤器的判断为准
 */
public final class ViewTouchFilter {

    public ViewTouchFilter parentFilter;
    public PointF touchPoint;
    public boolean checkBounds = true;

    /**
     * 是否在View内部
     */
    public boolean isTouchInside(View view) {
        return parentFilter != null ? parentFilter.isTouchInside(view) : TouchUtils.isInside(view, touchPoint);
    }

    /**
     * 是否在View可见区域
     */
    public boolean isTouchVisible(View view) {
        return parentFilter != null ? parentFilter.isTouchVisible(view) : TouchUtils.isVisible(view, touchPoint, checkBounds);
    }
}
