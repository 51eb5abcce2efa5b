/*
 * Hosts three fragment pages in a ViewPager2 tied to a bottom navigation bar, and runs a startup
 * queue of tasks through TaskChain. initView wires the pager and the menu so that each one selects
 * the other. It then builds the task list from two stored flags and starts the chain with this
 * activity as its callback. runTask handles the privacy, tryout and CUSTOM_2 tasks, and each
 * reports back through TaskChain.completeTask once it is finished. Page changes and returns from
 * the background go through showPageInterstitial, which uses pageAdShown to limit each page to one
 * interstitial until the flags are reset.
 */
package com.jallenia.accelerator.ui.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.accelerator.databinding.ActivityMainBinding
import com.jallenia.accelerator.databinding.DialogFreeTryoutBinding
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.ui.adapter.FragmentAdapter
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.fragment.MainFragment
import com.jallenia.accelerator.ui.fragment.MineFragment
import com.jallenia.accelerator.ui.fragment.SpeedFragment
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType
import com.google.android.material.navigation.NavigationBarView
import com.hnjm.accelerator.R
import java.util.Timer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreePolicyCallback
import unnamed.AppConfig
import unnamed.CloseClickListener
import unnamed.CountdownTask
import unnamed.IntHolder
import unnamed.getDimensionPixelSizeByName
import unnamed.SdkInitializer
import unnamed.TaskChain
import unnamed.TaskChainCallback
import unnamed.ToastUtil
import unnamed.TryoutClickListener
import unnamed.UserManager
import unnamed.setOnThrottledClickListener

class MainActivity : BaseActivity<ActivityMainBinding>(), TaskChainCallback {

    /**
     * Lazy bridge used for the page interstitials and the tryout reward video.
     */
    private val adBridge by lazy { SQAdBridge(this) }
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }
    /**
     * Kept in a field so that repeated PRIVACY tasks reuse one dialog instead of building a new
     * one each time.
     */
    private var agreementDialog: AgreementDialog? = null
    /**
     * Elapsed-realtime of the back press that showed the exit hint. A second press within 2000 ms
     * of it finishes the activity.
     */
    private var lastBackPressTime = 0L
    private var pagerAdapter: FragmentAdapter? = null

    // 页面广告开关：0 未展示，1 已展示
    private val pageAdShown = arrayListOf(1, 0, 0, 0)
    /**
     * Last index passed to showPageInterstitial. onResume offers the ad for this page again.
     */
    private var currentPage = DEFAULT_PAGE_INDEX

    override fun getLayoutId() = R.layout.activity_main

    @SuppressLint("HardwareIds")
    override fun initView() {
        // Each fragment gets a TYPE_KEY equal to its page position, 0 to 2.
        pagerAdapter = FragmentAdapter(this).apply {
            addFragment(MainFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 0) }
            }, 0, 111L)

            addFragment(SpeedFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 1) }
            }, 1, 222L)

            addFragment(MineFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 2) }
            }, 2, 333L)
        }

        // Swiping is disabled, so pages change only through the bottom bar or setCurrentItem
        // calls.
        dataBinding.mainPager.isUserInputEnabled = false
        // Sets the limit to the page count (3), so every page stays alive off screen instead of
        // being recreated on each switch.
        dataBinding.mainPager.offscreenPageLimit = pagerAdapter!!.getItemCount()
        dataBinding.mainPager.adapter = pagerAdapter

        dataBinding.mainPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Offers the page's interstitial first, then syncs the bar. The inequality checks stop
            // setting selectedItemId from firing the item listener, which would call
            // setCurrentItem again.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showPageInterstitial(position)
                when (position) {
                    0 -> {
                        if (dataBinding.bottomNavigation.selectedItemId != R.id.test_1) {
                            dataBinding.bottomNavigation.selectedItemId = R.id.test_1
                        }
                    }

                    1 -> {
                        if (dataBinding.bottomNavigation.selectedItemId != R.id.test_2) {
                            dataBinding.bottomNavigation.selectedItemId = R.id.test_2
                        }
                    }

                    2 -> {
                        if (dataBinding.bottomNavigation.selectedItemId != R.id.test_3) {
                            dataBinding.bottomNavigation.selectedItemId = R.id.test_3
                        }
                    }

                    3 -> {
                        dataBinding.bottomNavigation.selectedItemId = R.id.test_4
                    }
                }
            }
        })

        dataBinding.bottomNavigation.inflateMenu(R.menu.main_bottom_menu)
        // A null tint list lets the menu icons keep their own drawable colours.
        dataBinding.bottomNavigation.itemIconTintList = null
        dataBinding.bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // Maps menu ids to pages without smooth scrolling. Returning true marks the item as
        // selected, including ids that map to no page.
        dataBinding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.test_1 -> {
                    dataBinding.mainPager.setCurrentItem(0, false)
                }

                R.id.test_2 -> {
                    dataBinding.mainPager.setCurrentItem(1, false)
                }

                R.id.test_3 -> {
                    dataBinding.mainPager.setCurrentItem(2, false)
                }
            }
            true
        }

        dataBinding.mainPager.setCurrentItem(currentPage)
        val isAgreePolicy = MMKVUtil.get("isAgreePolicy", false) as Boolean

        // 按协议与体验弹窗状态组装任务链
        val taskList = ArrayList<TaskType>()
        // Worked orders: for a new user the queue is INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2,
        // PRIVACY. If the tryout was already taken but the policy is not agreed, it is
        // INTERSTITIAL_1, PRIVACY, INTERSTITIAL_2. If both are done, only INTERSTITIAL_1 runs.
        // INTERSTITIAL_2 is queued at most once.
        taskList.add(TaskType.INTERSTITIAL_1)
        if (!(MMKVUtil.get("IS_SHOW_TRYOUT_DIALOG", false) as Boolean)) {
            taskList.add(TaskType.CUSTOM_1)
            taskList.add(TaskType.INTERSTITIAL_2)
        }
        if (!isAgreePolicy) {
            taskList.add(TaskType.PRIVACY)
            if (MMKVUtil.get("IS_SHOW_TRYOUT_DIALOG", false) as Boolean) {
                taskList.add(TaskType.INTERSTITIAL_2)
            }
        }
        // TaskChain holds shared static state. The queue is cleared so leftover tasks from an
        // earlier chain are not run. The callback and bridge are assigned before start.
        TaskChain.taskQueue.clear()
        TaskChain.taskCallback = this
        TaskChain.adBridge = SQAdBridge(this)
        // The buffer only builds the task order for the log line.
        val buffer = StringBuffer()
        taskList.forEach { taskType ->
            buffer.append(taskType.name + " ")
            TaskChain.taskQueue.offer(taskType)
        }
        Log.d("TaskChain", "你的任务顺序为：" + buffer)
        TaskChain.start(this)
    }

    override fun initDataObserver() {}

    /**
     * A double press exits the app. The first press, or any press more than 2000 ms after the last
     * hint, only shows the hint and restarts the window.
     */
    override fun onBackPressed() {
        val current = SystemClock.elapsedRealtime()
        if (current - lastBackPressTime > 2000L) {
            ToastUtil.show("再按一次退出应用")
            lastBackPressTime = current
        } else {
            finish()
        }
    }

    /**
     * Delivered on the main thread, and always returns the pager to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeIndexEvent) {
        dataBinding.mainPager.setCurrentItem(0)
    }

    override fun onResume() {
        super.onResume()
        // After a return from the background, the shown flags for the first three pages are
        // cleared so that each can show its ad again. The current page's ad is then offered right
        // away.
        if (SQAdManager.isFromBack()) {
            pageAdShown[0] = 0
            pageAdShown[1] = 0
            pageAdShown[2] = 0
            showPageInterstitial(currentPage)
        }
    }

    override fun regEvent() = true

    override fun runTask(taskType: TaskType) {
        when (taskType) {
            TaskType.PRIVACY -> {
                // Runs only when the user agrees. It initializes the SDK unless appCode is "004"
                // or "005", then completes the PRIVACY task. Until then, the chain is not told
                // that the task is done.
                val onAgree: () -> Unit = {

                    AppConfig.apply {
                        val skipSdkInit = appCode == "004" ||
                                appCode == "005"

                        if (!skipSdkInit) {
                            SdkInitializer.instance.initialize(
                                this@MainActivity.application,
                                "Main"
                            )
                        }
                    }
                    TaskChain.completeTask(this@MainActivity, taskType)
                }
                val isAgreePolicy = MMKVUtil.get("isAgreePolicy", false) as Boolean
                // PRIVACY is queued only when the policy is not yet agreed. If the flag is already
                // set, this branch does nothing.
                if (!isAgreePolicy) {
                    if (agreementDialog == null) {
                        agreementDialog = AgreementDialog(this).apply {
                            onAgreed = AgreePolicyCallback(onAgree, this@MainActivity)
                        }
                    }

                    agreementDialog?.apply {
                        // isShown stops the same dialog fragment from being added twice.
                        if (!isShown) {
                            show(supportFragmentManager, "agreement")
                        }
                    }
                }
            }

            TaskType.CUSTOM_1 -> {
                showTryoutDialog(taskType)
            }

            // CUSTOM_2 needs no UI and completes immediately.
            TaskType.CUSTOM_2 -> {
                TaskChain.completeTask(this@MainActivity, taskType)
            }

            else -> {}
        }
    }

    /**
     * 显示体验加速服务弹窗
     */
    private fun showTryoutDialog(
        taskType: TaskType
    ) {
        // Takes the Dialog as its receiver, so `this` inside is the tryout dialog. The task
        // completes only from the reward video listener, through TryoutConfirmAction.
        val onTryout: Dialog.() -> Unit = {
            adBridge.startRewardVideo(
                this@MainActivity,
                listener = {
                    TryoutConfirmAction(
                        activity = this@MainActivity,
                        taskType = taskType,
                        dialog = this
                    ).invoke()
                }
            )

        }
        // Closing completes the task without saving IS_SHOW_TRYOUT_DIALOG, so the tryout dialog is
        // queued again on the next launch.
        val onClose: () -> Unit = {
            TaskChain.completeTask(this@MainActivity, taskType)
        }

        val dialog = Dialog(this@MainActivity)
        val binding = DialogFreeTryoutBinding.inflate(layoutInflater)

        // Throttled listeners keep rapid taps from starting several videos or completing the task
        // twice.
        binding.tryoutView.setOnThrottledClickListener(TryoutClickListener(onTryout, dialog))
        binding.ivClose.setOnThrottledClickListener(CloseClickListener(onClose, dialog))
        binding.tryoutView.startAnimation(
            AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.anim_scale
            )
        )

        // The countdown starts at 3, with a tick at once and then every 1000 ms. The timer itself
        // is handed to the task.
        val timer = Timer()
        val countdown = IntHolder().apply {
            value = 3
        }
        timer.schedule(
            CountdownTask(
                this@MainActivity,
                countdown,
                binding,
                timer
            ), 0L, 1000L
        )

        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                setBackgroundDrawableResource(R.color.transparent)
                attributes = params
            }
            // Back presses and outside taps are ignored, so only the two buttons can end the
            // dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.show()
    }

    /**
     * 根据page显示对应插屏
     */
    fun showPageInterstitial(index: Int) {
        // currentPage is updated before the guards, so onResume uses the latest page even when no
        // ad is shown.
        currentPage = index
        val isAgreePolicy = MMKVUtil.get("isAgreePolicy", false) as Boolean
        // No interstitials are shown before the policy is agreed or for VIP users.
        if (!isAgreePolicy) return
        if (UserManager.instance.isVip()) return
        // pageAdShown starts as [1,0,0,0]. Page 0 therefore shows no ad until a background return
        // resets it. The first visit to page 1 sets its flag to 1 and shows an ad, and later
        // visits show none.
        val shown = pageAdShown[index] == 1
        if (shown) return
        pageAdShown[index] = 1
        adBridge.startInterstitial(this@MainActivity)
    }

    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }

}
