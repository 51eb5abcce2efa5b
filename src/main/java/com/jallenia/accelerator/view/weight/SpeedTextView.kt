/*
 * Renders a game's acceleration button in one of three states: not installed, counting elapsed
 * time for the running game, or a label to start accelerating. bindSpeedState sets the text, icon
 * and click handlers on this view and on speedLayout, and it first cancels any queued tick. The
 * counter is a what=1 message on a main-looper Handler. handleSpeedMessage turns that message into
 * setDateSpeed, which queues the next one.
 */
package com.jallenia.accelerator.view.weight

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.accelerator.db.GameBean
import com.hnjm.accelerator.R
import java.util.Calendar
import unnamed.SpeedStatus
import unnamed.SpeedTextUpdateHandler
import unnamed.SpeedUtils
import unnamed.UserManager
import unnamed.setOnThrottledClickListener
import unnamed.ToastUtil

class SpeedTextView : AppCompatTextView {

    @JvmField
    var updateHandler: Handler? = null

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet){
        // The main looper keeps the text updates on the UI thread.
        updateHandler = Handler(context.mainLooper,SpeedTextUpdateHandler(this))
    }

    private fun setDateSpeed(startTime: Long){
        // Elapsed time is now minus start, in milliseconds. For example, a start 10000 ms ago
        // passes 10000 to formatDuration.
        val systemTime = Calendar.getInstance().time.time
        text = SpeedUtils.formatDuration(systemTime - startTime)
        // Queues the next tick one second later, so the loop runs until removeMessages(1) clears
        // it.
        updateHandler?.sendMessageDelayed(updateHandler!!.obtainMessage(1),1000)
    }

    companion object{
        @JvmStatic
        fun handleSpeedMessage(speedView: SpeedTextView, msg: Message){
            when(msg.what) {
                1 -> {
                    val startTime = SpeedStatus.instance.startTime
                    // Start times of 0 and -1 are skipped. Because only setDateSpeed requeues, the
                    // ticking stops there.
                    if (startTime!= 0L && startTime != -1L){
                        speedView.setDateSpeed(startTime)
                    }
                }
            }
        }
    }

    fun bindSpeedState(
        speedLayout: View,
        data: GameBean,
        onSpeedClick: (Int) -> Unit
    ) {
        // A view rebound to another game may still have a tick queued for the previous one.
        updateHandler?.removeMessages(1)
        if (!data.selected) {
            isSelected = false
            text = "未安装"
            setCompoundDrawables(null, null, null, null)
            val tip = "请安装游戏后才能加速"
            setOnThrottledClickListener {
                ToastUtil.show(tip)
            }
            speedLayout.setOnThrottledClickListener {
                ToastUtil.show(tip)
            }
        } else {
            // onSpeedClick gets 3 for the game being accelerated, 1 for an unpinned game that can
            // be accelerated and 2 for a pinned one; both this view and speedLayout send the same
            // code.
            if (SpeedStatus.instance.isRunning(data.packageName)) {
                isSelected = false
                text = "00:00:00"
                // Starts ticking at once. The placeholder stays if the start time is 0 or -1.
                updateHandler?.sendEmptyMessage(1)
                setOnThrottledClickListener {
                    onSpeedClick(3)
                }
                speedLayout.setOnThrottledClickListener {
                    onSpeedClick(3)
                }
                setCompoundDrawables(null, null, null, null)
            } else {
                isSelected = true
                text = "加速"
                // Unpinned games get the ad icon for non-VIP users and the plain speed icon for
                // VIP users.
                if (!data.pinned) {
                    if (!UserManager.instance.isVip()){
                        setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_ad_speed, 0, 0, 0)
                    }else{
                        setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_speed, 0, 0, 0)
                    }
                    setOnThrottledClickListener {
                        onSpeedClick(1)
                    }
                    speedLayout.setOnThrottledClickListener {
                        onSpeedClick(1)
                    }
                } else {
                    setCompoundDrawables(null, null, null, null)
                    setOnThrottledClickListener {
                        onSpeedClick(2)
                    }
                    speedLayout.setOnThrottledClickListener {
                        onSpeedClick(2)
                    }
                }
            }
        }
    }
}
