/*
 * Builds a home screen with two pages in a ViewPager2: a FeaturedFragment at ALL_TAB_INDEX (0) and
 * a HomeTypeFragment at 1, switched by two tab labels. Every way of changing page (tab taps, the
 * featured page's action callback, a HomeIndexEvent) goes through setCurrentItem, and the
 * page-change callback then records currentPage and restyles the tabs through updateTabStyles.
 * lazyLoadData builds the pager and wires the clicks, so the tab views must exist before it runs.
 */
package com.jallenia.accelerator.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.accelerator.databinding.FragmentMainBinding
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.adapter.FragmentAdapter
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.tools.extension.textStyleBold
import com.jallenia.tools.extension.textStyleNormal
import com.hnjm.accelerator.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

class MainFragment : BaseFragment<FragmentMainBinding>() , FeaturedFragment.ItemActionListener {

    companion object {
        const val ALL_TAB_INDEX = 0
    }

    private var pagerAdapter: FragmentAdapter? = null
    /**
     * Last selected page index, written by the page-change callback and re-applied when
     * lazyLoadData builds the pager again.
     */
    private var currentPage = 0

    /**
     * Resolved once, on first use, from the system resources by resource name rather than from
     * this app's resources.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    override fun getLayoutId() = R.layout.fragment_main

    override fun initDataObserver() {}

    override fun initView() {}

    override fun lazyLoadData() {
        // 状态栏占位高度与系统状态栏一致
        val layoutParams = dataBinding.mainTop.layoutParams
        // Only writes the layout params when the height differs, so no extra layout pass is
        // requested when it already matches.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.mainTop.layoutParams = layoutParams
        }
        dataBinding.searchGameLayout.setOnThrottledClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SearchGameActivity::class.java))
        }

        // 1. 设置点击监听器以切换页面
        dataBinding.allGameTab.setOnThrottledClickListener { // all_game_tab
            dataBinding.homePager.apply {
                setCurrentItem(ALL_TAB_INDEX, true)
            }
        }
        dataBinding.tapeGameTab.setOnThrottledClickListener { // tape_game_tab
            dataBinding.homePager.apply {
                setCurrentItem(1, true)
            }
        }

        // 2. 设置 ViewPager 及其适配器
        setupViewPager()

        // 3. 恢复或设置选中的页面，并同步 Tab 样式
        dataBinding.homePager.setCurrentItem(currentPage)
        // Styles are set directly because setCurrentItem to the page already shown may raise no
        // selection callback. For example, with currentPage 0 the tabs would keep their XML
        // styling.
        updateTabStyles(currentPage == ALL_TAB_INDEX)
    }

    /**
     * Delivered on the main thread because it touches views. It jumps to page 0 without animation,
     * and the page-change callback then restyles the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeIndexEvent) {
        dataBinding.homePager.setCurrentItem(ALL_TAB_INDEX)
    }


    override fun regEvent() =true

    private fun setupViewPager() {
        pagerAdapter = FragmentAdapter(this)
        // The 111 and 222 arguments are passed to FragmentAdapter as given. Only the featured page
        // receives this fragment as its action listener.
        pagerAdapter?.addFragment(FeaturedFragment().apply{
            arguments = Bundle().apply {
                putInt("TYPE_KEY", 0)
            }

            actionListener = this@MainFragment
        }, ALL_TAB_INDEX, 111)
        pagerAdapter?.addFragment(HomeTypeFragment().apply{
            arguments = Bundle().apply {
                putInt("TYPE_KEY", 1)
            }
        }, 1, 222)

        dataBinding.homePager.apply {
            // Equal to the page count (2 here), so both pages stay created while the user switches
            // between them.
            offscreenPageLimit = pagerAdapter!!.itemCount
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selection by swipe or by code both pass through here, so currentPage and the
                    // tab styles stay in sync with the pager.
                    currentPage = position
                    updateTabStyles(position == ALL_TAB_INDEX)
                }
            })
        }
    }



    /**
     * Selected tab: #333333, 22sp, bold, icon VISIBLE. Other tab: #888888, 16sp, normal, icon
     * INVISIBLE, so it still keeps its layout space.
     */
    fun updateTabStyles(isAllTabActive: Boolean) {
        if (isAllTabActive) {
            // 全部游戏 Tab 选中样式
            dataBinding.allGameTab.apply {
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                textStyleBold()
            }
            dataBinding.allGameIcon.visibility = View.VISIBLE

            // Tape 游戏 Tab 未选中样式
            dataBinding.tapeGameTab.apply {
                setTextColor(Color.parseColor("#888888"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textStyleNormal()
            }
            dataBinding.tapeGameIcon.visibility = View.INVISIBLE
        } else {
            // 全部游戏 Tab 未选中样式
            dataBinding.allGameTab.apply {
                setTextColor(Color.parseColor("#888888"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textStyleNormal()
            }
            dataBinding.allGameIcon.visibility = View.INVISIBLE

            // Tape 游戏 Tab 选中样式
            dataBinding.tapeGameTab.apply {
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                textStyleBold()
            }
            dataBinding.tapeGameIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Restyles the tabs right away, before the animated scroll to page 1 finishes. The page-change
     * callback applies the same styles again once page 1 is selected.
     */
    override fun onAction() {
        updateTabStyles(false)
        dataBinding.homePager.apply {
            setCurrentItem(1, true)
        }
    }

}
