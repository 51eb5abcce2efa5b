/*
 * Maps each load-more state to a view found by id in the holder's item layout, so that layout
 * needs all four ids present.
 */
package unnamed

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R

/**
 * 提供加载更多的各状态 View：
 * 加载中view
 * 加载完成view
 * 加载到底后view
 * 加载失败view
 *
 */
class LoadMoreViewProvider : BaseLoadMoreView() {

    /**
     * Each getter only looks up and returns a view from the holder; none of them changes
     * visibility or state.
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

}
