/*
 * Shows the feedback form screen. On setup it stretches the top spacer view to the system status
 * bar height. It then hands the back image to ScreenBackClickListener and the commit button to
 * ActionClickListener, and it observes no data.
 */
package com.jallenia.accelerator.ui.activity

import android.content.res.Resources
import com.jallenia.accelerator.databinding.ActivityFeedbackBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import unnamed.ActionClickListener
import unnamed.ScreenBackClickListener
import unnamed.getDimensionPixelSizeByName

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Supplies the system status bar height for the lazy delegate.
     */
    object StatusBarHeightProvider : () -> Int {
        override fun invoke(): Int =
            Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    /**
     * Resolved on first read in initView, then reused for the activity's lifetime.
     */
    private val statusBarHeight by lazy(StatusBarHeightProvider)

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        val statusBarView = dataBinding.searchTopView
        val params = statusBarView.layoutParams
        if (params.height != statusBarHeight) {
            params.height = statusBarHeight
            // Reassigning layoutParams is what makes the view take the new height, and it is only
            // done when the height differs.
            dataBinding.searchTopView.layoutParams = params
        }
        with(dataBinding) {
            backImage.setOnClickListener(ScreenBackClickListener(this@FeedbackActivity, 1))
            commitButton.setOnClickListener(ActionClickListener(1, this, this@FeedbackActivity))
        }
    }

    override fun initDataObserver() {}

    companion object {
        const val defaultRequestCode = 0
    }
}
