/*
 * Single callback method, given a non-null LoadMoreSource on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 加载更多监听回调接口
 */
public interface LoadMoreListener {

    void onLoadMore(@NonNull LoadMoreSource loadMoreSource);
}
