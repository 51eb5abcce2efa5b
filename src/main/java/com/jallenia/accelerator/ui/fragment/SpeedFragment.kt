/*
 * Shows the installed games the user can speed up, along with a speed-mode switch and a search
 * entry. lazyLoadData loads games through GameListLoader, keeps the selected ones and posts them
 * to gameList. The observer that initView sets on gameList then switches between the list and an
 * empty layout that carries a feed ad. An AppChangedDataEvent reruns the load, and onResume
 * refreshes the mode label from the user's VIP status. The flag gameFetchRequested links a tap on
 * the empty-state button to the next call of updateNullHomeState.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.SpeedLoadAdapter
import com.jallenia.accelerator.databinding.FragmentSpeedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.DataChangeEvent
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.GameListLoader
import unnamed.InstalledAppManager
import unnamed.SpeedUtils
import unnamed.UserManager
import unnamed.VipUnlockHelper
import unnamed.dp
import unnamed.setOnThrottledClickListener
import unnamed.getDimensionPixelSizeByName

/**
 * 本地游戏列表
 */
class SpeedFragment : BaseFragment<FragmentSpeedBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Built on first use from requireActivity(), so it must first be touched while the fragment is
     * attached.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    /**
     * Created once and kept across view recreation, so a rebuilt view reuses the same adapter and
     * its data.
     */
    private var adapter: SpeedLoadAdapter? = null
    /**
     * Read once by name from the system resources and used as the height of the top spacer.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName(
            "status_bar_height",
            "dimen",
            "android"
        )
    }
    /**
     * Starts false; it is set only by the fetch button on channel ids 004 and 005, and it switches
     * that button to the jump-to-all-games state.
     */
    private var gameFetchRequested: Boolean = false
    /**
     * A null list and an empty list both lead to the empty layout in the observer.
     */
    private val gameList = MutableLiveData<List<GameBean>?>()

    override fun getLayoutId() = R.layout.fragment_speed

    /**
     * Nothing to do here, because the gameList observer is registered in initView and bound to
     * viewLifecycleOwner.
     */
    override fun initDataObserver() {}

    @SuppressLint("SetTextI18n")
    override fun initView() {
        updateNullHomeState()

        //设置顶部高度
        val layoutParams = dataBinding.mainTop.layoutParams
        // Layout params are reassigned only when the height differs, which avoids a needless
        // relayout.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.mainTop.setLayoutParams(layoutParams)
        }

        dataBinding.gotoSearchButton.setOnThrottledClickListener {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SearchGameActivity::class.java))
        }

        dataBinding.speedModeLayout.setOnThrottledClickListener {
            // Non-VIP users must finish a reward video first, and only its reward callback runs
            // the unlock; VIP users go straight to the unlock.
            if (UserManager.instance.isVip().not()) {
                adBridge.startRewardVideo(requireActivity(), reward = {
                    VipUnlockHelper.unlock(requireActivity(), adBridge) { success ->
                        updateSpeedMode(success)
                        showToast("切换成功")
                    }
                })
            } else {
                VipUnlockHelper.unlock(requireActivity(), adBridge) {
                    updateSpeedMode(it)
                    showToast("切换成功")
                }
            }
        }

        if (adapter == null) {
            adapter = SpeedLoadAdapter(
                requireActivity(),
                adBridge,
                { position, data ->
                    SpeedUtils.openWithAd(
                        requireActivity() as AppCompatActivity,
                        adBridge,
                        position,
                        data
                    )
                }
            )
        }

        // A transparent 15dp divider acts only as vertical spacing between rows.
        dataBinding.speedListRecycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(15.dp)
                .color(Color.TRANSPARENT)
                .build()
        )
        dataBinding.speedListRecycler.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.speedListRecycler.adapter = adapter
        // Views of type 1 are never pooled, so each one is inflated anew instead of being reused.
        dataBinding.speedListRecycler.recycledViewPool.setMaxRecycledViews(1, 0)

        gameList.observe(viewLifecycleOwner, Observer { games ->
            if (games.isNullOrEmpty()) { //无数据时显示
                dataBinding.nullDataLayout.visibility = View.VISIBLE
                dataBinding.speedListRecycler.visibility = View.GONE
                adapter?.refreshData(ArrayList(), false)

                //启动信息流广告
                adBridge.startFeed(
                    requireActivity(),
                    dataBinding.adSpeedLayout
                )
            } else {
                dataBinding.nullDataLayout.visibility = View.GONE
                dataBinding.speedListRecycler.visibility = View.VISIBLE
                adapter?.refreshData(games, false)
            }
        })
    }

    /**
     * 是否双通道加速
     */
    fun updateSpeedMode(dualChannel: Boolean) {
        requireContext()

        // Dual channel shows its text with no icon on the play-video label; otherwise the
        // single-channel text is shown with the switch icon on the left.
        if (dualChannel) {
            dataBinding.speedModeText.text = "双通道加速：智能选择wifi/移动网络加速"

            requireView().findViewById<TextView>(R.id.tv_play_video)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        } else {
            dataBinding.speedModeText.text = "单通道加速：锁定wifi/移动网络单通道加速"

            requireView().findViewById<TextView>(R.id.tv_play_video)?.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources,
                    R.mipmap.ic_speed_switch,
                    null
                ), null, null, null
            )
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        MMKVUtil.save("isNEW", true)
        // All games of the game table, each marked installed or not; only the installed ones are
        // listed. The observer in initView then updates the list and the empty state.
        GameListLoader.loadGameList(-1) {
            gameList.postValue(it.filter { game -> game.selected })
            // Rerun here so the empty-state button reflects any gameFetchRequested set by a tap
            // before this load finished.
            updateNullHomeState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onDataChange(event: DataChangeEvent) {
    }

    /**
     * 应用变化时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onRefreshEvent(event: AppChangedDataEvent) {
        // Runs on the main thread and reloads the whole list whenever installed apps change.
        lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        // VIP status is passed as the dual-channel flag, so VIP users see dual-channel mode on
        // every resume.
        updateSpeedMode(UserManager.instance.isVip())
    }

    override fun regEvent() = true

    /**
     * On channel ids 004 or 005 the button first offers to fetch local games; a tap refreshes
     * InstalledAppManager and sets gameFetchRequested, and the next call turns it into "前往". Every
     * other channel always shows "前往".
     */
    private fun updateNullHomeState() {
        if (AppConfig.channelId == "004" || AppConfig.channelId == "005") {
            if (gameFetchRequested) {
                dataBinding.speedNullHomeButton.text = "前往"
                dataBinding.speedNullTipsText.text = "未识别到本地游戏，点击按钮跳转至全部游戏"
                dataBinding.speedNullHomeButton.setOnThrottledClickListener {
                    // HomeIndexEvent(1) asks the home screen to switch pages, matching the tip
                    // text that points to all games.
                    EventBus.getDefault().post(HomeIndexEvent(1))
                }
            } else {
                dataBinding.speedNullHomeButton.text = "点击获取本地游戏"
                dataBinding.speedNullTipsText.text = "未识别到本地游戏，点击获取本地游戏"
                dataBinding.speedNullHomeButton.setOnThrottledClickListener {
                    InstalledAppManager.getInstance().refresh()
                    gameFetchRequested = true
                }
            }
        } else {
            dataBinding.speedNullHomeButton.text = "前往"
            dataBinding.speedNullTipsText.text = "未识别到本地游戏，点击按钮跳转至全部游戏"
            dataBinding.speedNullHomeButton.setOnThrottledClickListener {
                EventBus.getDefault().post(HomeIndexEvent(1))
            }
        }
    }

}
