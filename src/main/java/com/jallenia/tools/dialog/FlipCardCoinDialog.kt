/*
 * Builds and drives the bottom reward dialog for the flip red-packet screen. The constructor loads
 * the layout into a CoinAdBottomDialog, picks a button layout by mType and wires the click
 * handlers. showDialog fills in the coin texts, starts a feed ad in the ad container and shows the
 * dialog. It also runs a countdown that keeps the common button disabled and the close icon hidden
 * until it ends. setRewardListener must be called before the top button is tapped, because that
 * click invokes the lateinit callback.
 */
package com.jallenia.tools.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.jallenia.tools.R
import com.jallenia.tools.ad_new.LibProjectListener
import com.jallenia.tools.fragment.FlipRedPacketFragment
import com.jallenia.tools.util.clickDelay
import java.util.Timer
import java.util.TimerTask

class FlipCardCoinDialog(val mFragment: FlipRedPacketFragment, var mType: Int) {
    private var adView: ViewGroup? = null
    private var bottomImageView: ImageFilterView? = null
    private var centerImageView: ImageView? = null
    private var closeImageView: ImageView? = null
    private var goldBalanceTv: TextView? = null
    private var commonSign: FrameLayout? = null   //底部普通广告样式组件
    private var topSign: FrameLayout? = null   //底部置顶广告样式组件
    private var widfirmTv: TextView? = null
    private var totalCoinLl:LinearLayout? = null

    private var allTv: TextView? = null
    private var coinTv: TextView? = null
    private var addnumTv: TextView? = null
    private var playVieoTv: TextView? = null
    private var happyTv:TextView? = null

    init {
        initDialog()
    }
    private fun initDialog() {
        val dialog = CoinAdBottomDialog(mFragment.requireActivity())
        dialog.setCustomView(R.layout.dialog_sign_flip)
        val contentView = dialog.getContentView()
        adView = contentView?.findViewById(R.id.must_ad_view)
        bottomImageView = contentView?.findViewById(R.id.must_bottom_iv)
        centerImageView = contentView?.findViewById(R.id.must_center_iv)
        closeImageView = contentView?.findViewById(R.id.must_close_iv)
        goldBalanceTv =contentView?.findViewById(R.id.must_gold_balance)
        //底部按钮样式区分
        commonSign =contentView?.findViewById(R.id.must_common_sign)
        topSign =contentView?.findViewById(R.id.must_top_sign)

        widfirmTv = contentView?.findViewById(R.id.must_widfirm)
        totalCoinLl = contentView?.findViewById(R.id.must_total_ll)
        allTv = contentView?.findViewById(R.id.must_all_tv)
        coinTv = contentView?.findViewById(R.id.must_coin_tv)
        addnumTv = contentView?.findViewById(R.id.must_addnum_tv)
        playVieoTv = contentView?.findViewById(R.id.must_play_txt)
        happyTv = contentView?.findViewById(R.id.must_happy_tv)
        // Type 1 shows only the top button. Type 2 shows only the common button. Any other value
        // also uses the top button, but swaps the images, hides the balance, total and coin texts,
        // and shows the add-number text.
        if (mType == 1) {
            commonSign?.visibility = View.GONE
            topSign?.visibility = View.VISIBLE
            playVieoTv?.text = "奖励翻倍"
        } else if (mType == 2) {
            commonSign?.visibility = View.VISIBLE
            topSign?.visibility = View.GONE
        } else {
            bottomImageView?.setImageResource(R.mipmap.icon_sign_tips_long)
            centerImageView?.setImageResource(R.mipmap.icon_slip_sign)
            goldBalanceTv?.visibility = View.GONE
            commonSign?.visibility = View.GONE
            topSign?.visibility = View.VISIBLE
            totalCoinLl?.visibility = View.GONE
            coinTv?.visibility = View.GONE
            addnumTv?.visibility = View.VISIBLE
            playVieoTv?.text = "去获取"
        }
        closeImageView?.clickDelay{
                dialog.dismiss()
        }
        commonSign?.clickDelay{
                dialog.dismiss()
        }
        widfirmTv?.clickDelay {
            dialog.dismiss()
            LibProjectListener.listener?.toWithDrawActivity()
        }
        // The top button does not dismiss the dialog. It only calls rewardListener, which throws
        // UninitializedPropertyAccessException if setRewardListener was never called.
        topSign?.clickDelay {
            rewardListener()
        }
        // Non-cancelable, so the dialog closes through the handlers above or through
        // dismissDialog.
        dialog.setCancelable(false)
        mDialog = dialog
    }
    /**
     * 按钮缩放动画
     * */
    private val animator by lazy { AnimatorSet() }
    /**
     * Pulses the view from scale 1 up to 1.1 and back in a 2000 ms linear cycle, repeating
     * forever. Both axes share one AnimatorSet, so they stay in step.
     */
    private fun startButtonAnim(view: View) {
        val objectAnimatorScaleX : ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f,  1f)
        val objectAnimatorScaleY : ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f,  1f)
        objectAnimatorScaleX.repeatCount = ObjectAnimator.INFINITE
        objectAnimatorScaleY.repeatCount = ObjectAnimator.INFINITE
        animator.playTogether(objectAnimatorScaleX, objectAnimatorScaleY)
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.start()

    }
    /**
     * 关闭弹窗
     */
    fun dismissDialog(){
        // mDialog is always set here, because initDialog assigns it from the init block.
        mDialog.dismiss()
    }
    private lateinit var mDialog: CoinAdBottomDialog
    /**
     * 获取奖励回调
     */
    private lateinit var rewardListener: () -> Unit
    fun setRewardListener(listener: () -> Unit) {
        this.rewardListener = listener
    }
    /**
     * 显示关闭按钮
     */
    fun showCloseView(){
        closeImageView?.visibility = View.VISIBLE
    }
    fun showDialog(yuan:Double,coins: Int, rewardCoins: Int) {
        // The ad container is handed to the fragment so it can load a feed ad before the dialog is
        // shown.
        adView?.let { mFragment.adStartFeed(it) }
        coinTv?.text = "恭喜获得${rewardCoins}金币"

        // The withdrawal threshold is 3000 coins. With coins = 2400 the text says 600 are missing
        // and the withdraw link stays hidden; at 3000 or more the link appears.
        if (coins>=3000){
            allTv?.text = "金币数已够3000,"
            widfirmTv?.visibility = View.VISIBLE
        }else{
            allTv?.text = "还差${3000-coins}金币,即可提现"
            widfirmTv?.visibility = View.GONE
        }
        // The common button starts greyed and disabled, with the close icon hidden, until the
        // countdown below finishes.
        commonSign?.setBackgroundResource(R.drawable.shape_c3c3c3)
        commonSign?.isEnabled = false
        closeImageView?.visibility = View.GONE
        // The task runs at once and then every 1000 ms, decrementing before it updates the label.
        // The label shows 3, 2 and 1, and the fourth tick, about three seconds in, reaches 0.
        var countDownNum = 4
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer runs on a background thread, so view changes are posted to the UI
                // thread. Once the fragment is no longer attached there is no activity, so the
                // timer is cancelled instead.
                mFragment.activity?.runOnUiThread(Runnable {
                    countDownNum--
                    happyTv?.text ="开心收下(${countDownNum})"
                    if (countDownNum==0){
                        happyTv?.text = "开心收下"
                        if (mType == 1) {
                            playVieoTv?.text = "奖励翻倍"
                        }else{
                            playVieoTv?.text = "去获取"
                        }
                        commonSign?.setBackgroundResource(R.drawable.common_btn_enable_bg_shape)
                        commonSign?.isEnabled = true
                        closeImageView?.visibility = View.VISIBLE
                        // Both the task and the Timer are cancelled, so the timer thread stops
                        // after the final tick.
                        cancel()
                        timer.cancel()
                    }
                }) ?: timer.cancel()
            }
        }, 0, 1000)
        // yuan is joined by plain Double-to-string conversion, so 0.5 prints as 0.5 rather than
        // being formatted to two decimals.
        goldBalanceTv?.text = "金币余额${coins}≈"+yuan+"元"
        mDialog.show()
    }
}
