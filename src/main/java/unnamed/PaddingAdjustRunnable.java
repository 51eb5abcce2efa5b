package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Resizes the view by the offset minus baseHeight, keeping the content placed by shifting the top
 * padding the same amount.
 */
public final class PaddingAdjustRunnable implements Runnable {
    public final Integer baseHeight;
    public final ViewGroup.LayoutParams layoutParams;
    public final int offset;
    public final View view;

    public PaddingAdjustRunnable(ViewGroup.LayoutParams layoutParams, View view, int i, Integer num) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.offset = i;
        this.baseHeight = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        View view = this.view;
        int i = this.offset;
        Integer num = this.baseHeight;
        // Uses the measured height, so it must run after layout; baseHeight null throws. Example:
        // height 200, offset 50, base 20 gives 230.
        layoutParams.height = (view.getHeight() + i) - num.intValue();
        // Top padding grows by the same difference, 10 becomes 40 in the example above.
        view.setPadding(view.getPaddingLeft(), (view.getPaddingTop() + i) - num.intValue(), view.getPaddingRight(), view.getPaddingBottom());
        // Setting the layout params again is what asks for a new layout with the new height.
        view.setLayoutParams(layoutParams);
    }
}
