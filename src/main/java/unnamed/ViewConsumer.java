package unnamed;

import android.view.View;

/**
 * The kind of view a toast is shown in.
 */
public interface ViewConsumer<V extends View> extends ToastStyle<V> {
}
