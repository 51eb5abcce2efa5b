/*
 * Adds the system window bottom, left and right insets to the passed relative padding, applies the
 * result to the view and returns the same insets. Top padding is applied as stored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements InsetsUtils.OnApplyInsetsListener {
    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets (View view, @NonNull
    WindowInsetsCompat insets, @NonNull
    InsetsUtils.RelativePadding padding) {

        // The padding object is modified in place, so the caller's copy holds the summed values
        // afterward.
        padding.bottom +=  insets.getSystemWindowInsetBottom();
        // In right-to-left layouts, left and right insets are swapped for start and end.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right =  insets.getSystemWindowInsetRight();
        // E.g. insets left 10 and right 40: in LTR start gains 10 and end gains 40; in RTL start
        // gains 40 and end gains 10.
        padding.start  += isRtl ? right : left;
        padding.end  += isRtl ? left : right;
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);

        return insets;
    }
}
