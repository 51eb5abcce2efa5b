/*
 * Shows a vertical list of upcoming items mixed with ad entries, and refreshes ads as they scroll
 * into view. lazyLoadData fills comingSoonLiveData from a background loader, and the observer
 * hands each new list to ComingSoonAdapter. A RecyclerViewVisibleDetector watches rcvList and asks
 * the adapter to rebind the first unshown ad in the visible range. The adapter and detector are
 * created in initView, so the observer and the detector callback both depend on it having run.
 * Each new list also clears the detector's visibility cache.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.ComingSoonAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.databinding.FragmentComingSoonBinding
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ComingSoonListLoader
import unnamed.dp

class ComingSoonFragment : BaseFragment<FragmentComingSoonBinding>() {
    /**
     * Created on first use, which must happen while the fragment is attached because
     * requireActivity throws otherwise; the same instance is handed to the adapter.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }
    private var comingSoonAdapter: ComingSoonAdapter? = null
    private val comingSoonLiveData = MutableLiveData<MutableList<ComingSoonBean>>()

    private var visibleDetector: RecyclerViewVisibleDetector? = null

    override fun getLayoutId(): Int = R.layout.fragment_coming_soon

    override fun initDataObserver() {
        comingSoonLiveData.observe(viewLifecycleOwner) { comingSoonList ->
            // 更新列表时，清理旧的可见性缓存
            visibleDetector?.visibilityMap?.clear()
            comingSoonAdapter?.updateList(comingSoonList, false)
        }
    }

    override fun initView() {
        dataBinding.apply {
            rcvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rcvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(20.dp)
                .color(0)
                .build())
            comingSoonAdapter = ComingSoonAdapter(requireActivity(), adBridge)
            rcvList.adapter = comingSoonAdapter

            // The callback does nothing unless both indices fall inside the adapter's data. For
            // example, with 10 items, visible range 2..5, no ad loading and the ad at index 4
            // having isShow false, firstUnshownIndex is 4 and only that row is rebound with
            // payload 1. If any ad anywhere in the list is loading, nothing is refreshed.
            visibleDetector = RecyclerViewVisibleDetector(rcvList) { firstVisible, lastVisible ->
                // 防御性检查：防止游标越界崩溃
                val listSize = comingSoonAdapter?.data?.size ?: 0

                // 检查 adapter 是否为空，以及 indices 是否有效
                val safeAdapter = comingSoonAdapter
                if (safeAdapter != null && firstVisible >= 0 && lastVisible >= 0 &&
                    firstVisible < listSize && lastVisible < listSize) {

                    // 检查是否有 Loading 的广告位
                    val hasLoadingItem = safeAdapter.data.any { item ->
                        // 注意：如果 payload 转换失败会返回 null，安全调用 ?. 是安全的
                        (item.item as? AdBean)?.isLoading() == true
                    }

                    // 查找可见范围内第一个未展示的广告
                    val firstUnshownIndex = (firstVisible..lastVisible).firstOrNull { index ->
                        // 这里访问 safeAdapter.getItem(index) 也是安全的，因为上面做了 size 检查
                        val item = (safeAdapter.getItem(index).item as? AdBean)
                        item != null && !item.isShow
                    } ?: -1

                    // 只有当没 Loading 且确实找到了位置时才刷新
                    if (firstUnshownIndex >= 0 && !hasLoadingItem) {
                        safeAdapter.notifyItemChanged(
                            firstUnshownIndex,
                            1
                        )
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        // A fresh empty list is created on each call and handed to the loader together with the
        // LiveData.
        val comingSoonList = ArrayList<ComingSoonBean>()
        launch(Dispatchers.IO) {
            // The loader posts the list with postValue, so the observer runs on the main thread
            // even though this runs on IO.
            ComingSoonListLoader(comingSoonLiveData, comingSoonList).load()
        }
    }
}
