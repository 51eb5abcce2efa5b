/*
 * Shows game categories in a horizontal strip and the selected category's games in a vertical list
 * with paged load-more. The first non-empty category list selects its last entry and loads page
 * zero. Every game load, whether from that pick, a tap, load-more or an AppChangedDataEvent, posts
 * a ListDataBean into gameListData. Its observer resets the ad visibility detector and appends or
 * replaces the body list. All these paths share pageOffset and currentCategory.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.HomeTypeAdapter
import com.jallenia.accelerator.adapter.HomeTypeBodyAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentHomeGameTypeBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GameListLoader
import unnamed.Category
import unnamed.CollectionUtils
import unnamed.SpeedUtils
import unnamed.ToastUtil

class HomeTypeFragment : BaseFragment<FragmentHomeGameTypeBinding>(), OnLoadMoreListener {


    private var typeAdapter: HomeTypeAdapter? = null
    /**
     * Null until the first category list arrives; load-more does nothing while it is null.
     */
    private var currentCategory: Category? = null
    private var bodyAdapter: HomeTypeBodyAdapter? = null
    /**
     * Reset to 0 on every category change and raised by 50 per load-more, so the second load-more
     * after a tap asks for offset 100.
     */
    private var pageOffset = 0 // 初始偏移为0
    /**
     * Built from the host activity on first use, so it needs an attached fragment.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }


    /**
     * isAdd true appends a page to the body list; false replaces it.
     */
    val gameListData: MutableLiveData<ListDataBean<GameBean>> = MutableLiveData()

    private val categoryListLiveData = MutableLiveData<List<Category>>()

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // With no category to page, only the load-more indicator is closed.
        val category = currentCategory ?: run {
            (refreshLayout as SmartRefreshLayout).finishLoadMore(200)
            return  }
        pageOffset += 50
        category.let {
            // An empty page posts nothing. The indicator is closed right after the request starts,
            // not when the page arrives.
            GameListLoader.loadGameListPage(category.id, pageOffset) { dataList ->
                if (dataList.isNotEmpty()) {
                    gameListData.postValue(
                        ListDataBean(
                            isAdd = true,
                            dataList = dataList
                        )
                    )

                } else {
                    // 显示已加载完所有数据的提示
                    ToastUtil.show("没有更多数据了")
                }
            }
        }
        (refreshLayout as SmartRefreshLayout).finishLoadMore(200)

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
    }

    override fun lazyLoadData() {
        if (typeAdapter == null) {
            typeAdapter = HomeTypeAdapter()
        }

        categoryListLiveData.observe(this) { categoryList ->
            if (categoryList.isNotEmpty()) {
                // Only the first non-empty list picks a default, so later emissions keep the
                // user's choice.
                if (currentCategory == null) {
                    val lastItem = categoryList.last()  // 末尾数据
                    currentCategory = lastItem
                    lastItem.selected = true  // 设置默认高亮
                    pageOffset = 0
                    // 直接调用游戏数据获取
                    GameListLoader.loadGameListPage(lastItem.id, pageOffset, TypeGamesLoadCallback())

                }
               // This runs on every non-empty emission, so the strip follows the newest list.
               typeAdapter?.setList(CollectionUtils.copy(categoryList))

            }
        }


        dataBinding.recyclerListType.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        dataBinding.recyclerListType.adapter = typeAdapter
        GameListLoader.getAllCategory {
            categoryListLiveData.postValue(it)
        }

        typeAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectedCategory = categoryListLiveData.value?.getOrNull(position) ?: return@setOnItemClickListener
            val selectedCopy = selectedCategory.copy(selected = true)
            // Only the tapped index keeps selected set; for example, tapping position 2 of 5 gives
            // the flags false, false, true, false, false.
            typeAdapter?.setList(CollectionUtils.copy(categoryListLiveData.value.orEmpty()).apply {
                forEachIndexed { index, category -> category.selected = index == position }
            })
            // A new category starts at page zero and replaces the body list.
            pageOffset = 0
            currentCategory = selectedCopy
            GameListLoader.loadGameListPage(selectedCopy.id, pageOffset) {
                gameListData.postValue(ListDataBean(isAdd = false, dataList = it))
            }
        }

        if (bodyAdapter == null) {
            bodyAdapter = HomeTypeBodyAdapter(
                requireActivity(),
                adBridge,
                ::onGameItemClick
            )
        }
        dataBinding.recyclerListTypeBody.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        dataBinding.recyclerListTypeBody.adapter = bodyAdapter

        // 创建可见性检测器
        val visibilityDetector = RecyclerViewVisibleDetector(
            dataBinding.recyclerListTypeBody
        ) { firstVisible, lastVisible ->
            val adapter = bodyAdapter ?: return@RecyclerViewVisibleDetector
            // Ignores visible ranges that fall outside the current data, for example after a
            // replace shrinks the list.
            if (firstVisible >= 0 && lastVisible >= 0 &&
                firstVisible < adapter.data.size &&
                lastVisible < adapter.data.size
            ) {


                val hasLoadingAd = adapter.data.any { item ->
                    (item.data as? AdBean)?.isLoading() == true
                }

                // With rows 3..8 visible and an unshown ad at row 5, only row 5 is rebound with
                // payload 1. This happens only while no ad is loading, and row 0 is never rebound
                // because the check needs a position above 0.
                val firstAdPosition = (firstVisible..lastVisible).firstOrNull { position ->
                    val item = adapter.getItem(position)
                    (item.data as? AdBean)?.isShow == false
                } ?: -1

                if (firstAdPosition > 0 && !hasLoadingAd) {
                    adapter.notifyItemChanged(firstAdPosition, 1)
                }

            }
        }


        // 数据变化时重置检测器并刷新列表
        gameListData.observe(this) { bean ->
            visibilityDetector.visibilityMap.clear()
            visibilityDetector.updatePending = true
            bodyAdapter?.refreshData(bean.dataList, bean.isAdd)
        }


        // 设置刷新行为
        dataBinding.smartShelfRefreshLayout.setEnableLoadMore(true)
        // New pages come only from load-more, which also fires automatically and while the list is
        // shorter than the screen.
        dataBinding.smartShelfRefreshLayout.setEnableRefresh(false)
        dataBinding.smartShelfRefreshLayout.setEnableAutoLoadMore(true)
        dataBinding.smartShelfRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        dataBinding.smartShelfRefreshLayout.setOnLoadMoreListener(this@HomeTypeFragment)

    }

    override fun initDataObserver() {}

    override fun regEvent(): Boolean = true


    /**
     * Posts the default category's first page as a replacement.
     */
    private inner class TypeGamesLoadCallback :
        Function1<List<GameBean>, Unit> {
        override fun invoke(listData: List<GameBean>) {
           gameListData.postValue(ListDataBean(false, listData))
        }

    }


    /**
     * The body adapter uses this as its item-click handler.
     */
    private fun onGameItemClick(position: Int, bean: GameBean) {
        SpeedUtils.openWithAd(
            requireActivity() as AppCompatActivity,
            adBridge,
            position,
            bean
        )
    }



    override fun getLayoutId(): Int = R.layout.fragment_home_game_type

    /**
     * Runs on the main thread and reloads page zero of the current category; it does nothing
     * before a category is chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AppChangedDataEvent) {
        currentCategory?.run {
            pageOffset = 0
            GameListLoader.loadGameListPage(id, pageOffset) {
                gameListData.postValue(ListDataBean(isAdd = false, dataList = it))
            }
        }

    }


}
