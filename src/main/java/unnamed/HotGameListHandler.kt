/*
 * Receives the hot game list and gives the activity a new search-game adapter whose clicks open
 * games through SpeedUtils.openWithAd. It then fills that adapter and attaches it to the hot-list
 * RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.jallenia.accelerator.adapter.SearchGameAdapter
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.activity.SearchGameActivity

/**
 * 热点游戏列表的处理类
 * 该类用于处理与热门游戏列表相关的逻辑，包括设置适配器和展示数据
 *
 * @param activity 调用此处理类的Activity实例
 */
class HotGameListHandler(
    private val activity: SearchGameActivity
) : (List<GameBean>) -> Unit {

    /**
     * 处理热点游戏列表的方法
     * 当接收到热点游戏数据后，该方法会被调用，用于设置（显示）列表
     *
     * @param games 包含热点游戏数据的列表
     */
    override fun invoke(games: List<GameBean>) {
        activity.hotGameAdapter = SearchGameAdapter { type, game ->
            SpeedUtils.openWithAd(activity, activity.adBridge, type, game)
        }
        val rvList = activity.findViewById<RecyclerView?>(com.hnjm.accelerator.R.id.recycler_list_hot)
        // If the view is missing, the adapter is still created and stored, but it gets no data.
        rvList?.let {
            // More than 8 games are cut to the first 10: 12 games show 10, 9 games show 9, and 8
            // or fewer show in full.
            if (games.size > 8) {
                activity.hotGameAdapter?.setList(games.subList(0, minOf(10, games.size)))
            } else {
                activity.hotGameAdapter?.setList(games)
            }
            rvList.adapter = activity.hotGameAdapter
        }
    }
}
