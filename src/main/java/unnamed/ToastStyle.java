package unnamed;

import android.view.View;

/**
 * @param <V> view类型
 */
public interface ToastStyle<V extends View> {
}
