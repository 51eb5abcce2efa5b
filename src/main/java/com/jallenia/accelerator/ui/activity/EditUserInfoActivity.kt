/*
 * Shows the profile-editing screen. It sizes a top spacer to the status bar height, sets the title
 * and back handler, and loads the avatar as a 60dp circle with a placeholder on error. It fills in
 * the nickname and opens the mobile-number editor on tap. Logout first asks for confirmation,
 * shows a toast, then runs ScreenActionRunnable two seconds later. The mobile number is set in
 * onResume rather than initView, so it is re-read from UserManager after returning from the
 * editor.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.accelerator.databinding.ActivityEditUserInfoBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import unnamed.ScreenActionRunnable
import unnamed.DialogUtil
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.dp
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

/**
 *编辑用户信息
 */
class EditUserInfoActivity : BaseActivity<ActivityEditUserInfoBinding>() {
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_info
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        val layoutParams = dataBinding.searchTopView.layoutParams
        // Layout params are reassigned only when the height differs, to avoid an extra layout
        // request.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = layoutParams
        }
        dataBinding.titleLayout.findViewById<View>(R.id.iv_back).setOnThrottledClickListener {
            onBackPressed()
        }
        dataBinding.titleLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "编辑个人资料"
        //加载头像
        Glide.with(this).load(UserManager.instance.avatar)
            .apply(RequestOptions().override(60.dp,60.dp)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
            .error(R.mipmap.icon_mine_user_null)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .circleCrop()
            .into(dataBinding.avatarImage)
        // Set once in initView; unlike the mobile number, it is not refreshed when the screen
        // resumes.
        dataBinding.nicknameText.text = UserManager.instance.nickname
        dataBinding.editMobileLayout.setOnThrottledClickListener {
            startActivity(Intent(this, EditUserMobileTowActivity::class.java))
        }
        // 退出登录
        findViewById<View>(R.id.tv_exit_login).setOnThrottledClickListener { view ->
            DialogUtil.showLogoutDialog(this) {
                ToastUtil.show("正在退出")
                // Posted on the clicked view, so the delayed action runs on the main thread two
                // seconds after confirmation.
                view.postDelayed(ScreenActionRunnable(this, 2), 2000L)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a number changed in the mobile editor shows up on return.
        dataBinding.mobileText.text = UserManager.instance.mobile
    }


}
