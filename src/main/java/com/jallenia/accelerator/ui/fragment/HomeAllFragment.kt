/*
 * Shows the full game list in a four-column grid with upward load-more in steps of 50.
 * lazyLoadData sets up the adapter, layout and refresh settings and then fetches the first page,
 * onLoadMore fetches later pages, and an AppChangedDataEvent restarts from offset 0. Every fetch
 * posts a ListDataBean to gameListData, whose observer passes the list and its isAdd flag to the
 * adapter.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.accelerator.adapter.HomeTypeAllAdapter
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentHomeGameAllBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.greenrobot.eventbus.ThreadMode
import unnamed.GameListLoader
import unnamed.SpeedUtils
import unnamed.UserManager
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtil

/**
 * 首页_全部台区主Fragment
 */
class HomeAllFragment : BaseFragment<FragmentHomeGameAllBinding>(), OnLoadMoreListener{

    /**
     * Created from the host activity on first use, then shared by the adapter and by every
     * SpeedUtils.openWithAd call made from its clicks.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }
    private var adapter: HomeTypeAllAdapter?=null
    /**
     * Fed from loader callbacks with postValue, which delivers the value to the main-thread
     * observer; isAdd is false for a first page and true for a page from onLoadMore.
     */
    private val gameListData = MutableLiveData<ListDataBean<GameBean>>()
    private var pageOffset=0

    override fun getLayoutId(): Int {
        return com.hnjm.accelerator.R.layout.fragment_home_game_all
    }

    override fun initView() {
    }

    override fun initDataObserver() {

    }


    override fun lazyLoadData() {
        if (adapter == null) {
            // 传入 adBridge
            adapter = HomeTypeAllAdapter(requireActivity(), adBridge) { gameItem, gameBean ->
                SpeedUtils.openWithAd(requireActivity() as AppCompatActivity,adBridge, gameItem, gameBean)
            }
        }

        val layoutManager = GridLayoutManager(requireContext(), 4)
        dataBinding.recyclerListAll.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型 1 的条目占满整行
                val itemType = adapter?.getItemViewType(position)
                // Type 1 rows take all 4 spans and anything else takes one column; with no adapter
                // the type is null, so the item gets 1 span.
                return if (itemType == 1) 4 else 1
            }
        }
        dataBinding.recyclerListAll.adapter = adapter

        // 数据观察者
        gameListData.observe(this) { data ->
            adapter?.setGameData(data.dataList, data.isAdd)
        }

        dataBinding.smartShelfRefreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setOnLoadMoreListener(this@HomeAllFragment)
            // The first page starts at pageOffset and is posted with isAdd false; -1 fills the
            // slot where HomeRankFragment passes a Category id.
            GameListLoader.loadGameListPage(-1, pageOffset) { list ->
                gameListData.postValue(ListDataBean(false, list))
            }
        }
    }

    /**
     *  上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset moves before the request, so successive calls read 50, 100, 150; an empty
        // page only shows a toast, and the offset keeps its new value.
        pageOffset +=50

        GameListLoader.loadGameListPage(-1, pageOffset) { list ->
            if (list.isNotEmpty()) {
                gameListData.postValue(ListDataBean(true, list))
            } else {
                ToastUtil.show("没有更多数据了")
            }
        }

        (refreshLayout as SmartRefreshLayout).finishLoadMore(200)
    }

    /**
     * 处理其他页面改变数据的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AppChangedDataEvent) {
        // Only when the user is logged in and gameItems is non-empty are the adapter's rows
        // cleared, refilled from gameItems and fully redrawn, before paging restarts at 0.
        adapter?.let {
            if (UserManager.instance.isLogin() &&  it.gameItems.isNotEmpty()) {
                val refreshData = it.gameItems
                it.data.clear()
                it.setList(refreshData)
                it.notifyDataSetChanged()
            }
        }
        pageOffset = 0
        GameListLoader.loadGameListPage(-1, 0) { list ->
            gameListData.postValue(ListDataBean(false, list))
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
