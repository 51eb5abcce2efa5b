/*
 * Shows a network-acceleration screen: a progress animation, then a result animation, then a
 * result panel with an ad. initView starts the first Lottie animation and copies its fraction into
 * a percent label. At 100 it calls onFirstLottieViewEnd, which swaps the views and plays the
 * second animation, and that animation's own 100 calls accelerationFinish. accelerationFinish
 * picks one of two result layouts by comparing the current time with a timestamp stored under
 * ACCELERATION_TIME_KEY, and only the first layout rewrites that timestamp. The percentages and
 * item counts it shows come from Random, not from any measurement.
 */
package com.jallenia.tools.wifi.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.extension.getSp
import com.jallenia.tools.util.LogUtil
import com.jallenia.tools.util.MMKVUtil
import com.jallenia.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import unnamed.span
import kotlin.random.Random

/**
 * 网络加速页面
 */
class NetAccelerationSecondStyleActivity : BaseLibActivity<BaseViewModel<*>>() {

    private val tvProgress: TextView by lazy {
        findViewById(R.id.must_progress_tv)
    }

    private val lottieFirst: LottieAnimationView by lazy {
        findViewById(R.id.must_lottie_animation_view)
    }

    private val lottieFirstResult: LottieAnimationView by lazy {
        findViewById(R.id.must_first_animation_result_view)
    }

    private val llFirstResult: View by lazy {
        findViewById(R.id.must_finish_result_ll)
    }

    private val llFirstProgress: View by lazy {
        findViewById(R.id.must_ll_progress)
    }

    companion object {
        /**
         * Passes darkID to the activity as an intent extra; a null argument is put in as a null
         * Boolean extra.
         */
        fun startActivity(context: Context, darkID: Boolean? = false) {
            val intent = Intent(context, NetAccelerationSecondStyleActivity::class.java)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_net_acceleration_second_style
    }

    override fun initView() {
        //立即沉浸
        ImmersionBar.with(this).apply {
            statusBarDarkFont(getDarkFront())
            c96(R.id.stateBar)
            init()
        }

        //点击事件 返回
        findViewById<View>(R.id.iv_back).clickDelay {
            finish()
        }

        // 播放进度动画，进度到100%时切换到结果动画
        lottieFirst.apply {
            // Plays once, so the fraction climbs to 1.0 a single time per playback.
            repeatCount = 0
            playAnimation()
            addAnimatorUpdateListener { animation ->
                val progress = (animation.animatedFraction * 100).toInt()
                tvProgress.text = "$progress%"

                if (progress == 100) {
                    onFirstLottieViewEnd()
                }
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        // The feed ad container may be absent from the layout, so the ad is loaded only when the
        // view is found.
        findViewById<FrameLayout?>(R.id.must_ad_fl)?.let { adStartFeed(it) }
        super.loadData()
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    private fun onFirstLottieViewEnd() {
        // Hides the progress animation and its label and shows the result area before the second
        // animation starts.
        lottieFirst.visibility = View.GONE
        llFirstResult.visibility = View.VISIBLE
        llFirstProgress.visibility = View.GONE

        lottieFirstResult.apply {
            playAnimation()
            addAnimatorUpdateListener { animation ->
                val progress = (animation.animatedFraction * 100).toInt()
                // Uses the same fraction-to-percent check as the first animation, so the result
                // screen appears once the second animation reaches its end.
                if (progress == 100) {
                    accelerationFinish()
                }
            }
        }
    }

    private fun accelerationFinish() {
        findViewById<View>(R.id.must_result_ll).visibility = View.VISIBLE
        findViewById<View>(R.id.must_anima_ll).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_must_bg).setImageResource(R.drawable.bg_network_safe_third)
        // The branch decides both which result layout is visible and which of the two ad
        // containers gets the feed ad.
        if(isFirstAcceleration()){
            findViewById<View>(R.id.must_result_first_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.must_result_no_first_ll).visibility = View.GONE

            // 显示广告
            adStartFeed(findViewById<ViewGroup>(R.id.fl_ad_first))

            val lottieFirstAnimation = findViewById<LottieAnimationView>(R.id.must_first_animation_view)
            lottieFirstAnimation.playAnimation()
            // Set after playAnimation, so the celebration animation loops for as long as the
            // screen stays open.
            lottieFirstAnimation.repeatCount = ValueAnimator.INFINITE

            findViewById<TextView>(R.id.must_first_tv1).text = span {
                span("网络速度已提升") {
                    textColor = Color.parseColor("#FFFFFF")
                    textSize = 16.getSp()
                }
                // Random.nextInt excludes its upper bound, so the speed gain shown is 10 to 29
                // percent.
                span("${Random.nextInt(10, 30)}%") {
                    textColor = Color.parseColor("#FFFFFF")
                    textSize = 24.getSp()
                }
            }
            findViewById<TextView>(R.id.must_first_tv2).text = span {
                span("完成") {
                    textColor = Color.parseColor("#FFFFFF")
                    textSize = 16.getSp()
                }
                // Shows 2 to 9 items, again chosen at random.
                span("${Random.nextInt(2, 10)}项") {
                    textColor = Color.parseColor("#FFFFFF")
                    textSize = 24.getSp()
                }
                span("网络加速") {
                    textColor = Color.parseColor("#FFFFFF")
                    textSize = 16.getSp()
                }
            }
            /**
             * 保到本地 记录第一次加速的时间戳
             */
            MMKVUtil.save("ACCELERATION_TIME_KEY", System.currentTimeMillis())
        }else{
            // 显示广告
            adStartFeed(findViewById<ViewGroup>(R.id.fl_ad_no_first))
        }
    }

    /**
     * 判断是否是第一次加速
     * @return true 第一次加速 false 不是第一次加速
     */
    private fun isFirstAcceleration(): Boolean {
        val currentTime = System.currentTimeMillis()
        val firstAccelerationTime = getFirstAccelerationTime()
        // True when at least one hour has passed since the stored time. With no stored time, 0 is
        // returned, so the result is true. Example: stored at T, checked at T + 1,800,000 ms; the
        // difference is below 3,600,000, so the result is false.
        return (currentTime - firstAccelerationTime) >= 60 * 60 * 1000 // 1小时
    }

    /**
     * 获取第一次加速的时间戳
     */
    private fun getFirstAccelerationTime(): Long {
        return try {
            // The cast fails if the stored value is not a Long; the catch then returns 0, which
            // isFirstAcceleration treats as a first acceleration.
            MMKVUtil.get("ACCELERATION_TIME_KEY", 0L) as Long
        } catch (e: Exception) {
            // 记录异常信息
            LogUtil.d("dev","开始加速：${e.message}")
            0L // 异常时返回默认值
        }
    }
}
