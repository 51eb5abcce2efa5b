/*
 * Shows the result of a network safety check. A caller passes a cleared-item count through
 * startActivity, and initView reads it back to pick one of two states: a fixed status text with
 * one Lottie file, or a styled cleared-count message with another. loadData passes the fl_ad frame
 * to adStartFeed before the base class continues its own loading, and the back icon only finishes
 * the page.
 */
package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.extension.getSp
import com.jallenia.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlin.random.Random
import unnamed.span

class NetSafeResultActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Holds the count read from the intent; it is set once in initScaleAnimation and is read only
     * there.
     */
    private var currentTimes: Int = 0

    companion object {
        /**
         * The same key is used by startActivity to write the extra and by initScaleAnimation to
         * read it, so the two sides cannot drift apart.
         */
        private const val KEY_CLEAR_TOTAL_COUNT = "count"

        /**
         * clearTotalCount is stored under KEY_CLEAR_TOTAL_COUNT and read back in
         * initScaleAnimation; a missing value reads as 0, which shows the "good" state.
         */
        fun startActivity(
            context: Context,
            darkID: Boolean? = false,
            clearTotalCount: Int
        ) {
            // The darkID flag travels with the intent under the "darkID" key, next to the count.
            val intent = Intent(context, NetSafeResultActivity::class.java).apply {
                putExtra("darkID", darkID)
                putExtra(KEY_CLEAR_TOTAL_COUNT, clearTotalCount)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_net_safe_result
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
            // The status bar font follows getDarkFront from the base class.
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
        currentTimes = intent.getIntExtra(KEY_CLEAR_TOTAL_COUNT, 0)
        // Zero and negative counts, including a missing extra, take this branch.
        if (currentTimes <= 0) {
            findViewById<TextView>(R.id.tv_must_current_status).text = "当前网络安全状态良好"
            findViewById<LottieAnimationView>(R.id.lav_current_status).apply {
                setAnimation("network_safe_good.json")
                playAnimation()
            }
        } else {
            // The message is built from three white spans: text at 16sp, the adjusted count at
            // 24sp, then text at 16sp again, so the number stands out.
            findViewById<TextView>(R.id.tv_must_current_status).text = span {
                span("已清除") {
                    textSize = getSp(16)
                    textColor = Color.parseColor("#FFFFFF")
                }
                // The shown count is the passed count minus a random amount; for a count of 10,
                // nextInt(1, 9) subtracts 1 to 8, so 2 to 9 items are shown. Counts of 1 to 3
                // use nextInt(1, 2), which always subtracts 1.
                span(
                    (currentTimes - Random.nextInt(
                        1,
                        if (currentTimes > 2) currentTimes - 1 else 2
                    )).toString() + "项"
                ) {
                    textSize = getSp(24)
                    textColor = Color.parseColor("#FFFFFF")
                }
                span("网络安全隐患") {
                    textSize = getSp(16)
                    textColor = Color.parseColor("#FFFFFF")
                }
            }

            // The success animation replaces whatever file the layout set, and playback starts
            // right away.
            findViewById<LottieAnimationView>(R.id.lav_current_status).apply {
                setAnimation("network_safe_success.json")
                playAnimation()
            }
        }
    }
}
