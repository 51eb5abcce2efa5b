/*
 * Lets any view act as a refresh footer by wrapping it in RefreshComponentBase and marking it with
 * RefreshFooter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor") public final class RefreshFooterView extends RefreshComponentBase implements RefreshFooter {
    public RefreshFooterView(View wrappedView) {
        super(wrappedView);
    }
}
