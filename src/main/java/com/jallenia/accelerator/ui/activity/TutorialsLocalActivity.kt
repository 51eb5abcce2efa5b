/*
 * Shows a fixed menu of four device-brand tutorials. Each row opens WebViewActivity with a "url"
 * extra for its course page, and the back button closes the screen. The top spacer is set to the
 * system status bar height, as in TutorialsActivity.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import android.content.res.Resources
import com.jallenia.accelerator.databinding.ActivityTutorialsLocalBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.hnjm.accelerator.R
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

class TutorialsLocalActivity : BaseActivity<ActivityTutorialsLocalBinding>()  {
    /**
     * Read lazily from the system resources the first time initView compares heights.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorials_local
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // The height is reassigned only on a mismatch, so the spacer exactly covers the status
        // bar.
        if (getDataBinding().searchTopView.layoutParams.height != statusBarHeight) {
            getDataBinding().searchTopView.layoutParams =
                getDataBinding().searchTopView.layoutParams.apply {
                    height = statusBarHeight
                }
        }
        // The throttled listener keeps rapid taps from firing more than once.
        getDataBinding().backImage.setOnThrottledClickListener {
            onBackPressed()
        }
        // The four rows differ only in the type query value of their URL; each tap starts a new
        // WebViewActivity.
        getDataBinding().hwLayout.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://h5.example/article/read?projectId=36&type=courseHuawei")
            startActivity(intent)
        }
        getDataBinding().miLayout.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://h5.example/article/read?projectId=36&type=courseMi")
            startActivity(intent)
        }
        getDataBinding().vivoLayout.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://h5.example/article/read?projectId=36&type=courseVivo")
            startActivity(intent)
        }
        getDataBinding().oppoLayout.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://h5.example/article/read?projectId=36&type=courseOppo")
            startActivity(intent)
        }
    }



}
