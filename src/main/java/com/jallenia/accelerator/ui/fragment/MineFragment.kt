/*
 * Renders the profile page: it sizes the top bar to the status bar, sets throttled click handlers
 * that open the settings, feedback, VIP, login, help web page and about screens, and draws the
 * user name, avatar, VIP state and a feed ad from UserManager. refreshUserInfo is the single
 * rendering path and runs on every onResume and on each UserUpdate event. The logged-in branch
 * depends on a non-empty token and the VIP branch on isVip(), and the two are chosen
 * independently. The ad bridge is created lazily, so it exists only after the page has been shown
 * to a non-VIP user.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.accelerator.databinding.FragmentMineBinding
import com.jallenia.accelerator.event.UserUpdate
import com.jallenia.accelerator.ui.activity.AboutActivity
import com.jallenia.accelerator.ui.activity.FeedbackListActivity
import com.jallenia.accelerator.ui.activity.LoginActivity
import com.jallenia.accelerator.ui.activity.SetActivity
import com.jallenia.accelerator.ui.activity.VipActivity
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserManager
import unnamed.setOnThrottledClickListener
import unnamed.dp

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Built on first access, which happens only in refreshUserInfo's non-VIP branch, so the
     * fragment must be attached to an activity at that point.
     */
    private val adBridgeLazy = lazy {
        SQAdBridge(requireActivity())
    }

    /**
     * The status bar height is read from system resources once and then reused.
     */
    private val statusBarHeightLazy = lazy(StatusBarHeightGetter)


    private val binding get() = dataBinding

    override fun getLayoutId(): Int = R.layout.fragment_mine
    override fun regEvent(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 动态设置控件高度
        val lp = binding.mainTop.layoutParams
        // layoutParams are reassigned only when the height differs, so the view is not relaid out
        // for no change.
        if (lp.height != statusBarHeightLazy.value){
            lp.height = statusBarHeightLazy.value
            binding.mainTop.layoutParams = lp
        }

        requireView().findViewById<View>(R.id.but_item_set)?.setOnThrottledClickListener {
            //设置
            requireActivity().let { it.startActivity(Intent(it, SetActivity::class.java)) }
        }

        //问题反馈
        binding.itemFeedbackButton.setOnThrottledClickListener {
            requireActivity().let { it.startActivity(Intent(it, FeedbackListActivity::class.java)) }
        }

        //开通会员（隐藏）
        //我的-开通会员
        binding.openVipButton.visibility = View.GONE
        // The button is hidden above but still has a handler: with a non-empty token it opens
        // VipActivity, otherwise the login screen.
        binding.openVipButton.setOnThrottledClickListener {
            if (!TextUtils.isEmpty(UserManager.instance.token)) {
                requireActivity().let { it.startActivity(Intent(it, VipActivity::class.java)) }
            } else {
                requireActivity().let { it.startActivity(Intent(it, LoginActivity::class.java)) }
            }
        }
        // Tapping the avatar does something only when logged out; for a logged-in user the tap
        // does nothing.
        binding.userAvatar.setOnThrottledClickListener {
            if (TextUtils.isEmpty(UserManager.instance.token)) {
                requireActivity().let { it.startActivity(Intent(it, LoginActivity::class.java)) }
            }
        }
        view?.findViewById<View>(R.id.ll_quesition)?.setOnThrottledClickListener {
            startActivity(
                Intent(requireContext(), WebViewActivity::class.java)
                    .putExtra("url", "http://common-h5.company.example/module/VPN/issue")
            )
        }
        view?.findViewById<View>(R.id.ll_about)?.setOnThrottledClickListener {
            AboutActivity.Launcher.start(requireActivity())
        }
    }



    private fun refreshUserInfo() {
        // Logged-in state is decided only by whether the token is non-empty.
        if (!TextUtils.isEmpty(UserManager.instance.token)) {
            // 已登录
            binding.userTipText.visibility = View.GONE
            // Removes the login shortcut that the logged-out branch sets, because the same view
            // stays across refreshes.
            binding.userInfoLayout.setOnClickListener(null)
            binding.userNameText.text = UserManager.instance.nickname
            // The avatar is decoded at 60dp square, cached at all disk levels, cross-faded in and
            // cropped to a circle; if loading fails, the default empty-user icon is shown.
            Glide.with(this)
                .load(UserManager.instance.avatar)
                .apply(
                    RequestOptions()
                        .override(60.dp, 60.dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .error(R.mipmap.icon_mine_user_null)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .circleCrop()
                .into(binding.userAvatar)
            binding.userEditLayout.visibility = View.VISIBLE
            // 仅拦截点击，不做处理
            binding.userEditLayout.setOnThrottledClickListener {
            }

        } else {
            // 未登录
            binding.userTipText.visibility = View.VISIBLE
            // Resets the avatar to the placeholder so a previous user's picture does not stay
            // after logout.
            binding.userAvatar.setImageResource(R.mipmap.icon_mine_user_null)
            binding.userNameText.text =
                "立即登录 >"
            binding.userEditLayout.visibility = View.GONE
            binding.userEditLayout.setOnClickListener(null)
            // While logged out, the whole info block acts as a login shortcut; the logged-in
            // branch clears it again.
            binding.userInfoLayout.setOnThrottledClickListener {
                requireActivity().let { it.startActivity(Intent(it, LoginActivity::class.java)) }
            }
        }

        // VIP 相关
        if (UserManager.instance.isVip()) {
            binding.userVipTagLayout.visibility = View.VISIBLE
            // Shows the expiry string followed by the expiry suffix; a null or empty vipExpireTime
            // both give the unknown placeholder instead.
            binding.vipDateText.text =
                (UserManager.instance.userBean?.vipExpireTime.takeIf { !it.isNullOrEmpty() } ?: "未知")
                .plus("到期")
            binding.vipTipsText.text = "查看特权"
        } else {
            binding.userVipTagLayout.visibility = View.GONE
            binding.vipDateText.text = "尚未开通"
            binding.vipTipsText.text = "了解特权"
        }

        // 广告
        if (!UserManager.instance.isVip()) {
            // The visibility check starts the feed only once while it is shown: later refreshes
            // see it VISIBLE and skip startFeed, and hiding it for a VIP lets a later non-VIP
            // refresh start it again.
            if (binding.mineAdLayout.visibility != View.VISIBLE) {
                binding.mineAdLayout.visibility = View.VISIBLE
                adBridgeLazy.value.startFeed(
                    requireActivity(),
                    binding.mineAdLayout
                )
            }
        } else {
            binding.mineAdLayout.visibility = View.GONE
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Runs on the main thread because refreshUserInfo touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: UserUpdate){
        refreshUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the current cached user state first, then asks UserManager to refresh the
        // user data.
        refreshUserInfo()
        //更新用户信息
        UserManager.instance.updateUserInfo()
    }

}
