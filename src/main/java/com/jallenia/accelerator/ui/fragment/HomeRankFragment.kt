/*
 * Shows the games of one category as a vertical list with ads. lazyLoadData waits for the category
 * list, selects its first entry once and fetches page 0 through HomeRankLoadCallback. It then
 * wires the adapter, the spacing and a visibility detector that refreshes a visible ad not yet
 * shown. gameListData has two observers, and each passes lists to the adapter.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.HomeRankingAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentHomeRankingBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.GameListLoader
import unnamed.SpeedUtils
import unnamed.Category
import unnamed.dp

class HomeRankFragment : BaseFragment<FragmentHomeRankingBinding>() {
    /**
     * Null until the first non-empty category list arrives; the null check keeps later category
     * emissions from reselecting or reloading.
     */
    private var selectedItem : Category? = null
    private val adBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }
    private var adapter: HomeRankingAdapter? = null
    val gameListData = MutableLiveData<ListDataBean<GameBean>>()
    private val rankListData = MutableLiveData<List<Category>>()
    override fun getLayoutId(): Int {
        return com.hnjm.accelerator.R.layout.fragment_home_ranking
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {

    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        //标签列表
        rankListData.observe(this){  value ->
            if (value.isNotEmpty()) {
                if (selectedItem == null) {
                    selectedItem = value[DEFAULT_POSITION]
                    selectedItem?.selected = true

                    GameListLoader.loadGameListPage(selectedItem!!.id, 0, HomeRankLoadCallback(this))
                }
            }
        }

        if (adapter == null) {
            // 传入 adBridge
            adapter = HomeRankingAdapter(requireActivity(), adBridge) { position, gameBean ->
                SpeedUtils.openWithAd(requireActivity() as AppCompatActivity,adBridge, position, gameBean)
            }
        }

        GameListLoader.getAllCategory { list ->
            rankListData.postValue(list)
        }

        // 数据观察者
        gameListData.observe(this) { data ->
            adapter?.setGameData(data.dataList, data.isAdd)
        }

        // 条目之间的间隔分割线
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(requireContext())
        dividerBuilder.size(10.dp)
        // A colour int of 0 is fully transparent, so the 10 dp divider only adds spacing.
        dividerBuilder.color(0)
        dataBinding.recyclerListTypeBody.addItemDecoration(dividerBuilder.build())
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        dataBinding.recyclerListTypeBody.layoutManager = layoutManager
        dataBinding.recyclerListTypeBody.adapter = adapter

        // The callback gets the first and last visible adapter positions; any position outside 0
        // until data.size makes it do nothing.
        val visibilityDetector = RecyclerViewVisibleDetector(dataBinding.recyclerListTypeBody) { firstVisibleItem, lastVisibleItem ->

        adapter?.let {
            // 检查 firstVisibleItem 和 lastVisibleItem 是否有效
            // 确保 adapter 不为空，并且索引在有效范围内
            if (firstVisibleItem >= 0 && lastVisibleItem >= 0 && firstVisibleItem < it.data.size && lastVisibleItem < it.data.size) {

                // Scans the whole list, not only the visible range, for an ad that is still
                // loading.
                val isLoading = it.data.any { data ->
                    data.content is AdBean && data.content.isLoading()
                }

                // Example: a visible range of 3 to 7 with an unshown AdBean at 5 gives 5; with
                // none, it stays -1.
                var realFirstPosition = -1 // 未找到时为 -1
                for (posIndex in firstVisibleItem..lastVisibleItem) {
                    val content = it.getItem(posIndex).content
                    if (content is AdBean && !content.isShow) {
                        realFirstPosition = posIndex
                        break // 找到第一个尚未显示的广告后跳出循环
                    }
                }

                // 如果有尚未显示的广告可见，并且没有正在加载的广告
                if (realFirstPosition > 0 && !isLoading) {
                    // Payload 1 asks for a partial rebind of that one row; a hit at position 0
                    // fails the check above, just like no hit.
                    it.notifyItemChanged(realFirstPosition, 1)
                }
            }
        }

        }

        gameListData.observe(this) { data ->
            //清除所有可见性
            visibilityDetector.visibilityMap.clear()
            // The visibility map is emptied and updatePending is set before the new list reaches
            // the adapter, so no entry from the previous list carries over.
            visibilityDetector.updatePending = true

            adapter?.setGameData(data.dataList, data.isAdd)
        }
    }


    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
