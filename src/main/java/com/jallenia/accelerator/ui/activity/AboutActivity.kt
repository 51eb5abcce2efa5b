package com.jallenia.accelerator.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.accelerator.databinding.ActivityAboutBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import unnamed.AboutClickListener
import unnamed.ActivityClickListener
import unnamed.AppConfig
import unnamed.ClickDispatcher2
import unnamed.ClickHandler
import unnamed.ViewClickListener
import unnamed.getDimensionPixelSizeByName

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    private val statusBarHeight by lazy {
        // Status bar height is read once from the system resources on first use.
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    object Launcher {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initDataObserver() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val layoutParams = dataBinding.viewStatusBar.layoutParams
        // Layout params are reassigned only when the height differs, avoiding a needless relayout.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.viewStatusBar.layoutParams = layoutParams
        }
        dataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "关于我们"
        // Each listener receives this activity plus an int argument passed to its constructor.
        dataBinding.titleBar.findViewById<View>(R.id.iv_back).setOnClickListener(ClickDispatcher2(this, 0))
        dataBinding.llPrivacyPolicy.setOnClickListener(AboutClickListener(this, 0))
        dataBinding.llUserAgreement.setOnClickListener(ActivityClickListener(this, 1))
        // The feedback row is looked up by id and may be absent, so the listener is attached only
        // if it exists.
        findViewById<View>(R.id.ll_feedback)?.setOnClickListener(ClickHandler(this, 0))
        dataBinding.llContactUs.setOnClickListener(ViewClickListener(this, 0))
        // Shown as "v" plus the version name, a space, then the version label.
        dataBinding.tvVersion.text = "v${AppConfig.versionName} ${AppConfig.versionLabel}"
    }

    override fun onResume() {
        super.onResume()
    }

}
