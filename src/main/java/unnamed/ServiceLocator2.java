package unnamed;

import android.view.View;

/**
 * @param <V> view类型
 */
public interface ServiceLocator2<V extends View> {
}
