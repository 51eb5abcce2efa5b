/*
 * Grows a view's height and top padding by offset minus baseHeight in one run, and then re-applies
 * the layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PaddingAdjustRunnable implements Runnable {
    public final Integer baseHeight;
    public final ViewGroup.LayoutParams layoutParams;
    public final int offset;
    public final View view;

    public PaddingAdjustRunnable(ViewGroup.LayoutParams layoutParams, View view, int offset, Integer baseHeight) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.offset = offset;
        this.baseHeight = baseHeight;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: height 200, offset 50, baseHeight 20 gives height 230, and the top padding
        // rises by 30. A null baseHeight throws NullPointerException on unboxing.
        layoutParams.height = (view.getHeight() + offset) - baseHeight.intValue();
        view.setPadding(view.getPaddingLeft(), (view.getPaddingTop() + offset) - baseHeight.intValue(), view.getPaddingRight(), view.getPaddingBottom());
        view.setLayoutParams(layoutParams);
    }
}
