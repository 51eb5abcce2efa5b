/*
 * Builds and shows full-screen Android dialogs for a rewards feature: a four-slot meal-time
 * check-in sheet, single and "double" gold-reward popups, and two static rule sheets. Each public
 * function follows the same sequence: inflate a layout, wire close buttons and callbacks, fill in
 * data, call setContentView, stretch the window in an on-show listener, block back-press and
 * outside-touch cancelling, then show the dialog and return it. Reward claims that sit behind a
 * video ad go through BaseLibActivity.startRewardVideoAD, and only its success callback reports
 * the claim to the caller. The private helper setDisable locks a slot after a successful claim.
 */
package com.jallenia.tools.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.customview.RunHalfViewGroup
import com.jallenia.tools.model.LunchBeans
import unnamed.span

/**
 * Stateless singleton. Nothing is cached between calls, so each call builds a fresh Dialog and
 * view tree.
 */
object RewardDialogUtils {

    /**
     * Turns a slot into its claimed state after a rewarded ad succeeds: the label changes, the row
     * is deselected and the indicator icon is hidden.
     */
    private fun setDisable(
        tvStatus: TextView,
        llStatus: View,
        ivStatus: View
    ) {
        tvStatus.text = "已领取"
        // Disabling and un-clicking the label stops its ad listener from firing again, so one slot
        // cannot be claimed twice in the same dialog.
        tvStatus.isEnabled = false
        tvStatus.isClickable = false
        // Deselecting the row matches the look of a slot that arrived with status 1, whose row is
        // also left unselected.
        llStatus.isSelected = false
        ivStatus.visibility = View.GONE
        llStatus.isEnabled = false
        llStatus.isClickable = false
    }

    // --------------------------
    // LUNCH TIME DIALOG
    // --------------------------
    fun showLunchTimeDialog(
        activity: BaseLibActivity<*>,
        beans: LunchBeans?,
        onReceiveReward: (type: String) -> Unit
    ): Dialog {

        // R.style.DialogStyle is applied to every dialog in this object, so a style change affects
        // all five dialogs.
        val dialog = Dialog(activity, R.style.DialogStyle)
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_lunch_bottom, null)

        // Because cancelling is switched off further down, this view and its dismiss call are the
        // only way to close the sheet without claiming.
        v.findViewById<View>(R.id.must_dm_cancle_any).setOnClickListener { dialog.dismiss() }

        // The four parallel sets of views (status label, gold amount, status row, icon) map to
        // slot types 1, 2, 3 and any other type.
        val tvStatusA = v.findViewById<TextView>(R.id.tv_status_a_must)
        val tvStatusB = v.findViewById<TextView>(R.id.tv_status_b_must)
        val tvStatusC = v.findViewById<TextView>(R.id.tv_status_c_must)
        val tvStatusD = v.findViewById<TextView>(R.id.tv_status_d_must)

        val tvGoldA = v.findViewById<TextView>(R.id.tv_gold_must)
        val tvGoldB = v.findViewById<TextView>(R.id.tv_gold_must_b)
        val tvGoldC = v.findViewById<TextView>(R.id.tv_gold_must_c)
        val tvGoldD = v.findViewById<TextView>(R.id.tv_gold_must_d)

        val llStatusA = v.findViewById<View>(R.id.ll_status_a_must)
        val llStatusB = v.findViewById<View>(R.id.ll_status_b_must)
        val llStatusC = v.findViewById<View>(R.id.ll_status_c_must)
        val llStatusD = v.findViewById<View>(R.id.ll_status_d_must)

        val ivStatusA = v.findViewById<View>(R.id.iv_status_a_must)
        val ivStatusB = v.findViewById<View>(R.id.iv_status_b_must)
        val ivStatusC = v.findViewById<View>(R.id.iv_status_c_must)
        val ivStatusD = v.findViewById<View>(R.id.iv_status_d_must)

        // A null list leaves every slot as the layout defines it, and the dialog is still shown.
        // If two beans share a type, the later one overwrites the text and replaces the click
        // listener set by the earlier one.
        beans?.forEach { bean ->

            when (bean.type) {

                // A
                1 -> {
                    tvGoldA.text = bean.point.toString()
                    // The row is selected for statuses 0, 2 and 3. Status 1 and any status above 3
                    // leave it unselected.
                    llStatusA.isSelected = (bean.status == 0 || bean.status == 2 || bean.status == 3)
                    // The icon shows only for the two claimable statuses, 0 and 2.
                    ivStatusA.visibility =
                        if (bean.status == 0 || bean.status == 2) View.VISIBLE else View.GONE

                    // Statuses 0 and 2 both attach an ad-gated claim and differ only in their
                    // label. Status 1 sets only the label. Every other status, including 3, falls
                    // to the grey "waiting" styling.
                    when (bean.status) {
                        0 -> {
                            tvStatusA.text = "补签领补贴"
                            // The reward is reported only inside the ad's success callback.
                            // onReceiveReward runs first with the slot id "1", and only then is
                            // the slot locked.
                            tvStatusA.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("1")
                                        setDisable(tvStatusA, llStatusA, ivStatusA)
                                    }
                                )
                            }
                        }

                        // No listener is attached here, so tapping a claimed slot does nothing.
                        1 -> tvStatusA.text = "已领取"

                        2 -> {
                            tvStatusA.text = "领取"
                            tvStatusA.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("1")
                                        setDisable(tvStatusA, llStatusA, ivStatusA)
                                    }
                                )
                            }
                        }

                        else -> {
                            // For example, status 3 lands here: the row is selected with the icon
                            // hidden, and it shows dark grey text on the waiting background.
                            tvStatusA.text = "待领取"
                            tvStatusA.setTextColor(Color.parseColor("#333333"))
                            llStatusA.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }

                // B
                2 -> {
                    // Slot B uses the same status rules as slot A, but reports the claim as "2".
                    tvGoldB.text = bean.point.toString()
                    llStatusB.isSelected = (bean.status == 0 || bean.status == 2 || bean.status == 3)
                    ivStatusB.visibility =
                        if (bean.status == 0 || bean.status == 2) View.VISIBLE else View.GONE

                    when (bean.status) {
                        0 -> {
                            tvStatusB.text = "补签领补贴"
                            tvStatusB.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("2")
                                        setDisable(tvStatusB, llStatusB, ivStatusB)
                                    }
                                )
                            }
                        }

                        1 -> tvStatusB.text = "已领取"

                        2 -> {
                            tvStatusB.text = "领取"
                            tvStatusB.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("2")
                                        setDisable(tvStatusB, llStatusB, ivStatusB)
                                    }
                                )
                            }
                        }

                        else -> {
                            tvStatusB.text = "待领取"
                            tvStatusB.setTextColor(Color.parseColor("#333333"))
                            llStatusB.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }

                // C
                3 -> {
                    // Slot C uses the same status rules, reporting "3".
                    tvGoldC.text = bean.point.toString()
                    llStatusC.isSelected = (bean.status == 0 || bean.status == 2 || bean.status == 3)
                    ivStatusC.visibility =
                        if (bean.status == 0 || bean.status == 2) View.VISIBLE else View.GONE

                    when (bean.status) {
                        0 -> {
                            tvStatusC.text = "补签领补贴"
                            tvStatusC.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("3")
                                        setDisable(tvStatusC, llStatusC, ivStatusC)
                                    }
                                )
                            }
                        }

                        1 -> tvStatusC.text = "已领取"

                        2 -> {
                            tvStatusC.text = "领取"
                            tvStatusC.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("3")
                                        setDisable(tvStatusC, llStatusC, ivStatusC)
                                    }
                                )
                            }
                        }

                        else -> {
                            tvStatusC.text = "待领取"
                            tvStatusC.setTextColor(Color.parseColor("#333333"))
                            llStatusC.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }

                // D (last)
                else -> {
                    // Every type other than 1, 2 or 3 fills slot D and reports "4", so an
                    // unexpected type such as 0 or 5 still overwrites slot D.
                    tvGoldD.text = bean.point.toString()
                    llStatusD.isSelected = (bean.status == 0 || bean.status == 2 || bean.status == 3)
                    ivStatusD.visibility =
                        if (bean.status == 0 || bean.status == 2) View.VISIBLE else View.GONE

                    when (bean.status) {
                        0 -> {
                            tvStatusD.text = "补签领补贴"
                            tvStatusD.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("4")
                                        setDisable(tvStatusD, llStatusD, ivStatusD)
                                    }
                                )
                            }
                        }

                        1 -> tvStatusD.text = "已领取"

                        2 -> {
                            tvStatusD.text = "领取"
                            tvStatusD.setOnClickListener {
                                activity.startRewardVideoAD(
                                    true,
                                    onRewardedSuccessListener = {
                                        onReceiveReward("4")
                                        setDisable(tvStatusD, llStatusD, ivStatusD)
                                    }
                                )
                            }
                        }

                        else -> {
                            tvStatusD.text = "待领取"
                            tvStatusD.setTextColor(Color.parseColor("#333333"))
                            llStatusD.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }
            }
        }

        // The content must be set before show() so that the on-show listener resizes a window that
        // already holds this view.
        dialog.setContentView(v)
        // The window is stretched to full screen once it exists, at show time. The style alone is
        // not relied on for the size.
        dialog.setOnShowListener { _ ->
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // With both flags off, neither an outside tap nor the back key closes the dialog, and only
        // the wired buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // The dialog is already showing when it is returned. The caller can keep the reference to
        // dismiss it later, for example after onReceiveReward updates state.
        return dialog
    }

    // --------------------------
    // GENERIC REWARD DIALOG
    // --------------------------
    fun showRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        // This plain reward popup credits the reward on a direct button press, with no video ad in
        // between.
        val dialog = Dialog(activity, R.style.DialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_get_gold, null)

        v.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        // onReward runs before dismiss, so the callback sees the dialog still showing.
        v.findViewById<View>(R.id.fl_button).setOnClickListener {
            onReward()
            dialog.dismiss()
        }

        // The safe call skips the feed ad if the layout has no fl_ad_content. When it does, the
        // container is made visible before adStartFeed fills it.
        v.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)?.let {
            it.visibility = View.VISIBLE
            activity.adStartFeed(it)
        }

        // getGold, currentGold and currentMoney are inserted as given, with no parsing or
        // formatting.
        v.findViewById<TextView>(R.id.tv_get_gold_must).text = "恭喜获得${getGold}金币"
        v.findViewById<TextView>(R.id.tv_my_gold_must).text = "金币余额${currentGold}≈${currentMoney} 元"

        v.findViewById<TextView>(R.id.tv_current_gold_must).apply {
            // currentGold is parsed as a whole number, and anything unparsable counts as 0. For
            // example, "3500" gives the withdraw link, while "2999.5" or "" counts as 0.
            val spannable = if ((currentGold.toIntOrNull() ?: 0) >= 3000) {
                span {
                    span("金币数已够3000，") {
                        textColor = Color.parseColor("#666666")
                    }
                    span("立即提现 >") {
                        textColor = Color.parseColor("#FD6149")
                        onClick = { onWithdraw() }
                    }
                }
            } else {
                span {
                    span {
                        span("还差") {
                            textColor = Color.parseColor("#666666")
                        }
                        // The remaining amount is 3000 minus the parsed balance. For example,
                        // "1200" shows 1800, and a non-numeric balance shows 3000. This branch is
                        // reached only below 3000, so the number is always positive.
                        span((3000 - (currentGold.toIntOrNull() ?: 0)).toString()) {
                            textColor = Color.parseColor("#FD6149")
                        }
                        span("提现") {
                            textColor = Color.parseColor("#666666")
                        }
                    }
                }
            }
            text = spannable
            // LinkMovementMethod lets the TextView route taps to the clickable span, so the
            // onWithdraw handler on "立即提现 >" can fire.
            movementMethod = LinkMovementMethod.getInstance()
        }

        dialog.setContentView(v)
        // Same full-screen resize as the other dialogs; the listener's parameter is unused.
        dialog.setOnShowListener { d ->
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // --------------------------
    // DOUBLE REWARD DIALOG
    // --------------------------
    @SuppressLint("SetTextI18n")
    fun showDoubleRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        // Identical to showRewardDialog except that a different layout is used and the reward
        // button is gated behind a rewarded video ad.
        val dialog = Dialog(activity, R.style.DialogStyle)
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_get_double_gold, null)

        v.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }

        v.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)?.let {
            it.visibility = View.VISIBLE
            activity.adStartFeed(it)
        }

        // onReward and dismiss run only from the ad's success callback. If the ad does not reward,
        // the dialog stays open and nothing is credited.
        v.findViewById<View>(R.id.fl_button).setOnClickListener {
            activity.startRewardVideoAD(
                true,
                onRewardedSuccessListener = {
                    onReward()
                    dialog.dismiss()
                }
            )
        }

        v.findViewById<TextView>(R.id.tv_get_gold_must).text = "恭喜获得${getGold}金币"
        v.findViewById<TextView>(R.id.tv_my_gold_must).text = "金币余额${currentGold}≈${currentMoney} 元"

        v.findViewById<TextView>(R.id.tv_current_gold_must).apply {
            // Uses the same 3000 threshold and parsing as showRewardDialog, so the two must be
            // changed together to stay consistent.
            val spannable = if ((currentGold.toIntOrNull() ?: 0) >= 3000) {
                span {
                    span("金币数已够3000，") {
                        textColor = Color.parseColor("#666666")
                    }
                    span("立即提现 >") {
                        textColor = Color.parseColor("#FD6149")
                        onClick = { onWithdraw() }
                    }
                }
            } else {
                span {
                    span {
                        span("还差") {
                            textColor = Color.parseColor("#666666")
                        }
                        // For example, a balance of "2500" shows 500 remaining.
                        span((3000 - (currentGold.toIntOrNull() ?: 0)).toString()) {
                            textColor = Color.parseColor("#FD6149")
                        }
                        span("提现") {
                            textColor = Color.parseColor("#666666")
                        }
                    }
                }
            }

            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Content is set before show so that the on-show resize applies to this layout.
        dialog.setContentView(v)
        dialog.setOnShowListener { d ->
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // --------------------------
    // LUNCH RULE DIALOG
    // --------------------------
    fun showLunchRuleDialog(activity: BaseLibActivity<*>): Dialog {
        // Static rule sheet with no data or callbacks. Both the close icon and the bottom button
        // simply dismiss it.
        val dialog = Dialog(activity, R.style.DialogStyle)

        val v =
            LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_rule, null)

        // Outside-touch and back cancelling are off, so these two views are the only ways out.
        v.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        v.findViewById<View>(R.id.tv_button_must).setOnClickListener { dialog.dismiss() }

        dialog.setContentView(v)
        dialog.setOnShowListener { d ->
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // --------------------------
    // SLEEP RULE DIALOG
    // --------------------------
    fun showSleepRuleDialog(activity: BaseLibActivity<*>): Dialog {
        // Same structure as showLunchRuleDialog; only the layout differs.
        val dialog = Dialog(activity, R.style.DialogStyle)
        val v =  LayoutInflater.from(activity).inflate(R.layout.dialog_sleep_rule, null)

        // The close icon and the bottom button both dismiss, since the dialog cannot be cancelled
        // any other way.
        v.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        v.findViewById<View>(R.id.tv_button_must).setOnClickListener { dialog.dismiss() }

        dialog.setContentView(v)
        dialog.setOnShowListener { d ->
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Non-cancellable like the others. The returned dialog is already showing.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
