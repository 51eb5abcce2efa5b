/*
 * Plays a scanning animation, then opens VideoOptimizationResultActivity and closes itself once
 * the animation reaches its end. startScanning only attaches a progress listener to the Lottie
 * view; playback is not started here. The back icon finishes the page before that point.
 */
package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.math.RoundingMode

class VideoOptimizationActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Null until startScanning looks the view up from the layout.
     */
    private var lottieViewCenter: LottieAnimationView? = null

    companion object {
        fun startActivity(
            context: Context,
            darkID: Boolean? = false,
        ) {
            val intent = Intent(context, VideoOptimizationActivity::class.java).apply {
                putExtra("darkID", darkID)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_optimization
    }

    override fun initDataObserver() {}

    override fun initView() {
        initToolbar()
        initClickEvent()
        startScanning()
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

    /**
     * 开始扫描view
     */
    private fun startScanning() {
       lottieViewCenter = findViewById(R.id.must_lottie_animation_view_start_scanning)
        // The listener runs on every animation update, so the end check must hold only at the end.
        // Flooring to two decimals turns a fraction of 0.999 into 0.99, so only a fraction of 1.0
        // passes; building the BigDecimal from the string uses the float's printed digits.
        lottieViewCenter?.addAnimatorUpdateListener { animator ->
            // Open the result page once the animation reaches its end
            if (BigDecimal(animator.animatedFraction.toString()).setScale(2, RoundingMode.FLOOR).toDouble() == 1.0) {
                // The result page is opened with darkID true, and finish() removes the scan page
                // so that back does not return to it.
                VideoOptimizationResultActivity.startActivity(this, true)
                finish()
            }
        }
    }

}
