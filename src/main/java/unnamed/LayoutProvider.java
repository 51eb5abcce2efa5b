package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Implementations must never return null.
 */
public interface LayoutProvider {
    /**
     * 获取视图的布局容器。
     * 
     * @return 非空的 ViewGroup 对象
     */
    @NonNull
    ViewGroup getLayout();
}
