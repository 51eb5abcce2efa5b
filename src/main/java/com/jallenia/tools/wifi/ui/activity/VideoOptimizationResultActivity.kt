/*
 * Shows a fixed result for the video optimization flow: a status line built from three white spans
 * whose middle part is a random percentage, plus an ad feed in the fl_ad frame. initView sets up
 * the status bar, wires the back icon to finish, then builds the text. loadData requests the ad
 * before handing over to the base class. The scanning page opens it with darkID true.
 */
package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.extension.getSp
import com.jallenia.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlin.random.Random
import unnamed.span

class VideoOptimizationResultActivity : BaseLibActivity<BaseViewModel<*>>() {
    companion object {
        fun startActivity(
            context: Context,
            darkID: Boolean? = false
        ) {
            val intent = Intent(context, VideoOptimizationResultActivity::class.java).apply {
                // Only the darkID flag goes with the intent; the percentage is chosen on this
                // page, not passed in.
                putExtra("darkID", darkID)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_video_optimization_result
    }

    override fun initDataObserver() {}

    override fun initView() {
        initToolbar()
        initClickEvent()
        initScaleAnimation()
    }

    override fun loadData() {
        // The safe call skips the ad request when the layout has no fl_ad view.
        findViewById<FrameLayout>(R.id.fl_ad)?.let { adStartFeed(it) }
        super.loadData()
    }

    private fun initToolbar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(getDarkFront())
            c96(R.id.stateBar)
        }.init()
    }

    private fun initClickEvent() {
        findViewById<View>(R.id.iv_back).clickDelay {
            finish()
        }
    }

    private fun initScaleAnimation() {
        findViewById<TextView>(R.id.tv_must_current_status).text = span {
            span("视频播放可节省") {
                textSize = getSp(16)
                textColor = Color.parseColor("#FFFFFF")
            }
            // The upper bound of nextInt is exclusive, so the value shown is 1 to 24. It is drawn
            // again each time initScaleAnimation runs, so it can differ between visits.
            span("${Random.nextInt(1, 25)}%") {
                textSize = getSp(24)
                textColor = Color.parseColor("#FFFFFF")
            }
            span("电量") {
                textSize = getSp(16)
                textColor = Color.parseColor("#FFFFFF")
            }
        }
    }
}
