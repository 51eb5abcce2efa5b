/*
 * Runnable that flags a SmoothCheckBox for redraw and then calls postInvalidate, which may be
 * called from any thread.
 */
package unnamed;

import com.jallenia.accelerator.view.weight.SmoothCheckBox;

public final class CheckBoxRefresher implements Runnable {
    public final SmoothCheckBox checkBox;

    public CheckBoxRefresher(SmoothCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        checkBox.redrawRequested = true;
        checkBox.postInvalidate();
    }
}
