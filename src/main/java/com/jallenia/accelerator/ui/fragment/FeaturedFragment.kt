/*
 * Builds a home screen with one horizontal list of upcoming items, three horizontal game rows and
 * a feed ad placed in flAd. lazyLoadData starts the coming-soon loader on an IO coroutine and
 * requests page 1 of the game list. Both results arrive through LiveData, and the game observer
 * slices one list into three rows. All adapters share the lazily created adBridge, and every game
 * tap goes through SpeedUtils.openWithAd. The tvMore button reports to whoever sets
 * actionListener.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.ComingSoonAdapter
import com.jallenia.accelerator.adapter.HomeTypeAllAdapter
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.databinding.FragmentFeaturedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GameListLoader
import unnamed.ComingSoonListLoader
import unnamed.SpeedUtils
import unnamed.dp

class FeaturedFragment : BaseFragment<FragmentFeaturedBinding>() {
    /**
     * Public and lazy, so the first access must happen while the fragment is attached, since
     * requireActivity throws otherwise. The coming-soon adapter, all three game adapters, their
     * tap handlers and the feed ad use this one instance.
     */
    val adBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }

    private var firstRowAdapter: HomeTypeAllAdapter? = null
    private var secondRowAdapter: HomeTypeAllAdapter? = null
    private var thirdRowAdapter: HomeTypeAllAdapter? = null
    private val gameListLiveData = MutableLiveData<ListDataBean<GameBean>>()
    private var comingSoonAdapter: ComingSoonAdapter? = null
    private val comingSoonLiveData = MutableLiveData<MutableList<ComingSoonBean>>()

    /**
     * Set by the host; while it is null, taps on tvMore do nothing.
     */
    var actionListener: ItemActionListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_featured

    /**
     * Callback for the tvMore button, with no arguments; the host decides what the action is.
     */
    interface ItemActionListener {
        fun onAction()
    }

    override fun initDataObserver() {

        comingSoonLiveData.observe(viewLifecycleOwner) { comingSoonList ->
            comingSoonAdapter?.updateList(comingSoonList, false)
        }

        // Rows are taken from the same list by fixed index ranges. subList excludes its end index,
        // so the first row gets indices 0–7, the third gets 9–15 and the second gets 17–24, and
        // indices 8 and 16 go to no row. dataList must hold at least 25 entries, or subList throws
        // IndexOutOfBoundsException.
        gameListLiveData.observe(viewLifecycleOwner){
            // Creates the adapter here only if it is still null, using the same click handler as
            // in initView.
            if(firstRowAdapter == null){
                firstRowAdapter = HomeTypeAllAdapter(
                    requireActivity(),
                    adBridge
                ) { position, model ->
                    SpeedUtils.openWithAd(
                        requireActivity() as AppCompatActivity, // 传入 Activity
                        adBridge, // 传入广告桥接实例
                        position,
                        model
                    )
                }
            }
            firstRowAdapter?.setGameData(it.dataList.subList(0,8), false)

            if(thirdRowAdapter == null){
                thirdRowAdapter = HomeTypeAllAdapter(
                    requireActivity(),
                    adBridge
                ) { position, model ->
                    SpeedUtils.openWithAd(
                        requireActivity() as AppCompatActivity, // 传入 Activity
                        adBridge, // 传入广告桥接实例
                        position,
                        model
                    )
                }
            }
            thirdRowAdapter?.setGameData(it.dataList.subList(9,16), false)

            if(secondRowAdapter == null){
                secondRowAdapter = HomeTypeAllAdapter(
                    requireActivity(),
                    adBridge
                ) { position, model ->
                    SpeedUtils.openWithAd(
                        requireActivity() as AppCompatActivity, // 传入 Activity
                        adBridge, // 传入广告桥接实例
                        position,
                        model
                    )
                }
            }
            secondRowAdapter?.setGameData(it.dataList.subList(17,25), false)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        dataBinding.tvMore.setOnClickListener {
            actionListener?.onAction()
        }

        dataBinding.apply {
            // Every list in this screen scrolls horizontally with a 5dp divider between items.
            rcvIncoming.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rcvIncoming.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(5.dp)
                .color(0)
                .build())
            comingSoonAdapter = ComingSoonAdapter(requireActivity(), adBridge)
            rcvIncoming.adapter = comingSoonAdapter

            // 初始化首行适配器
            rcvHot.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rcvHot.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(5.dp)
                .color(0)
                .build())
            // Each row's tap passes the tapped position and model to SpeedUtils.openWithAd. The
            // cast throws ClassCastException if the host activity is not an AppCompatActivity.
            firstRowAdapter = HomeTypeAllAdapter(
                requireActivity(),
                adBridge
            ) { position, model ->
                SpeedUtils.openWithAd(
                    requireActivity() as AppCompatActivity, // 传入 Activity
                    adBridge, // 传入广告桥接实例
                    position,
                    model
                )
            }
            rcvHot.adapter = firstRowAdapter

            rcvRanking.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rcvRanking.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(5.dp)
                .color(0)
                .build())
            secondRowAdapter = HomeTypeAllAdapter(
                requireActivity(),
                adBridge
            ) { position, model ->
                SpeedUtils.openWithAd(
                    requireActivity() as AppCompatActivity, // 传入 Activity
                    adBridge, // 传入广告桥接实例
                    position,
                    model
                )
            }
            rcvRanking.adapter = secondRowAdapter

            rcvChina.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rcvChina.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(5.dp)
                .color(0)
                .build())
            thirdRowAdapter = HomeTypeAllAdapter(requireActivity(), adBridge) { position, model ->
                SpeedUtils.openWithAd(
                    requireActivity() as AppCompatActivity, // 传入 Activity
                    adBridge, // 传入广告桥接实例
                    position,
                    model
                )
            }
            rcvChina.adapter = thirdRowAdapter
        }
    }

    /**
     * The two loads are independent, so either observer may fire first; the game row observer does
     * not wait for the coming-soon list.
     */
    override fun lazyLoadData() {
        val comingSoonList = ArrayList<ComingSoonBean>()
        launch(Dispatchers.IO) {
            // Unlike the game list, this load is wrapped in an IO coroutine here, and the loader
            // posts into comingSoonLiveData itself.
            ComingSoonListLoader(comingSoonLiveData, comingSoonList).load()
        }
        // Page 1 is requested. postValue lets the callback deliver from any thread, and the
        // observer then runs on the main thread. The false flag passed to ListDataBean is not read
        // by the observer, which uses only dataList.
        GameListLoader.loadGameList(1) { gameList->
            gameListLiveData.postValue(ListDataBean(false, gameList))
        }
        // dataBinding must already be inflated here, because the feed ad is attached directly into
        // flAd.
        adBridge.startFeed(requireActivity(), dataBinding.flAd)
    }
}
