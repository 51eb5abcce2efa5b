/*
 * Shows the acceleration screen for one game passed in by intent, and starts or restores
 * acceleration for it. initView reads the game, wires the buttons, and either plays the start
 * animation and schedules message 3 (a new session) or goes straight to message 1 (one already
 * running). handleMessage then runs self-rescheduling loops on mHandler: 0 refreshes the elapsed
 * time and 1 refreshes the network label and button state every second, while 3 asks for VPN
 * consent or starts acceleration. The start flow, the timers and the button style all read and
 * write the shared SpeedStatus.instance, and two EventBus handlers write incoming ping and loss
 * values into text views.
 */
package com.jallenia.accelerator.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.VpnService
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.accelerator.databinding.ActivitySpeedBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetStopSpeedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.LostDataEvent
import com.jallenia.accelerator.event.PingDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.hnjm.accelerator.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionRequestCallback
import unnamed.SpeedAnimationUpdateListener
import unnamed.SpeedStatus
import org.greenrobot.eventbus.Subscribe
import unnamed.SpeedUtils
import unnamed.VipUnlockHelper
import unnamed.VpnPermissionCallback
import unnamed.dp
import unnamed.getDimensionPixelSizeByName
import unnamed.showPermissionDialog
import unnamed.setOnThrottledClickListener
import unnamed.ToastUtil
import java.util.Calendar
import kotlin.math.max

class SpeedActivity : BaseActivity<ActivitySpeedBinding>() {

    private val adBridge : Lazy<SQAdBridge> = lazy{
        SQAdBridge(this)
    }

    /**
     * Read once from the system resources on first use and reused to size the header background
     * and to offset tvUnit below the status bar.
     */
    private val statusBarHeight: Lazy<Int> = lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }
    private var game: GameBean? = null
    val toastLiveData = MutableLiveData<String>()
    
    /**
     * The String input is ignored: createIntent always returns the consent intent from
     * VpnService.prepare, and parseResult reports true only for RESULT_OK, which is handed to
     * VpnPermissionCallback.
     */
    private val vpnPermissionLauncher = registerForActivityResult(
        object : ActivityResultContract<String, Boolean>() {
            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                return resultCode == RESULT_OK
            }

            override fun createIntent(context: Context, input: String): Intent {
                return VpnService.prepare(this@SpeedActivity)
            }
        },
        VpnPermissionCallback(this))

    fun getAdBridge(): SQAdBridge {
        return adBridge.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_speed
    }

    override fun initDataObserver() {
        toastLiveData.observe(this, Observer {
            if(!TextUtils.isEmpty(it)){
                showToast(it)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The key must match the one written by Starter.start; without a game the screen toasts
        // and closes, returning before any handler message or listener is set up.
        game = intent.getParcelableExtra("GAME_DATA_KEY")
        if (game == null) {
            showToast("数据传递失败！")
            onBackPressed()
            return
        }
        // Starts the elapsed-time loop at once; it reschedules itself only while
        // SpeedStatus.instance.startTime is not -1.
        mHandler.sendEmptyMessage(0)

        // 适配顶部header
        getDataBinding().speedBackground.apply {
            // Only reassigns layoutParams when the height differs, so no extra layout request is
            // made when it already matches the status bar height.
            if (layoutParams.height != (statusBarHeight.value)) {
                layoutParams.height = (statusBarHeight.value)
                getDataBinding().speedBackground.layoutParams = layoutParams
            }
        }
        //返回
        getDataBinding().ivBack.setOnThrottledClickListener {
            onBackPressed()
        }
        //使用教程
        getDataBinding().btnStart.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://h5.example/module/VPN/course")
            startActivity(intent)
        }
        //加载游戏icon
        Glide.with(this).load(game!!.icon)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(10.dp)
                ).override(70.dp, 70.dp).diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(getDataBinding().ivImage)

        getDataBinding().tvSpeedTitle.text = game!!.name

        // A random whole number from 50 to 90, both ends included, fresh on each initView.
        getDataBinding().tvDownload.text = (50..90).random().toString()
        
        //初始化加速按钮状态
        updateSpeedButton(SpeedStatus.instance.isRunning)
        //加速按钮
        getDataBinding().btnStop.setOnThrottledClickListener {
            // When not running, a reward video is shown with SpeedAdLauncher as its reward
            // handler; when running, the tap goes through VipUnlockHelper with SpeedToggleHandler
            // instead.
            val isRunning = SpeedStatus.instance.isRunning
            if(!isRunning){
                //播放广告
                getAdBridge().startRewardVideo(this, onReward = SpeedAdLauncher(this))
            } else {
                VipUnlockHelper.unlock(this, getAdBridge(), SpeedToggleHandler(this))
            }
        }
        //监听点击事件-教程
        getDataBinding().llSpeed.setOnThrottledClickListener {
            startActivity(Intent(this, TutorialsActivity::class.java))
        }
        //停止加速
        getDataBinding().shapeLayout.setOnThrottledClickListener {
            val speedStopAction = SpeedStopAction(this)
            val bottomSheetDialog = MyBottomSheetDialog(this, true)
            val bottomSheetCloseDialogBinding = DialogBottomSheetStopSpeedBinding.inflate(
                LayoutInflater.from(this))
            bottomSheetCloseDialogBinding.butDialogClose.setOnThrottledClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetCloseDialogBinding.butDialogStartSet.setOnThrottledClickListener {
                bottomSheetDialog.dismiss()

                speedStopAction()
            }

            bottomSheetDialog.setContentView(bottomSheetCloseDialogBinding.root)
            // Clears the default sheet background so the inflated layout's own shape shows; the
            // safe calls leave it unchanged if the view is not found.
            bottomSheetDialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
            // Showing a dialog on a finishing activity would fail, so the sheet is only shown
            // while the activity is alive.
            if (!isFinishing) {
                bottomSheetDialog.show()
            }
        }

        //切换到游戏
        getDataBinding().tvSpeedState.setOnThrottledClickListener {
            val pkg = game!!.packageName
            // Any exception from launching the game's start intent is caught and shown as a toast
            // rather than crashing the screen.
            try {
                startActivity(packageManager.getLaunchIntentForPackage(pkg))
            } catch (e: Exception) {
                ToastUtil.show("打开游戏失败")
            }
        }
        
        getDataBinding().ivImage.setOnThrottledClickListener {
            // Tapping the game icon reuses the same launch path as the state text.
            getDataBinding().tvSpeedState.performClick()
        }

        // Branches on whether this game's package is already accelerating: if not, a start
        // sequence runs; otherwise only the status loop (message 1) starts.
        if (!SpeedStatus.instance.isRunning(game!!.packageName)) {
            if (SpeedStatus.instance.needsReset) {
                SpeedStatus.instance.needsReset = false
            }
            //动画
            var ic1: ImageView? = null
            var ic2: ImageView? = null
            var ic3: ImageView? = null
            // One Animation instance is shared by all three icons, so they rotate in step; missing
            // views are skipped by the safe calls.
            val animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate)
            ic1 = findViewById(R.id.ic_rotate_1)
            ic2 = findViewById(R.id.ic_rotate_2)
            ic3 = findViewById(R.id.ic_rotate_3)
            ic1?.startAnimation(animation)
            ic2?.startAnimation(animation)
            ic3?.startAnimation(animation)

            getDataBinding().frameTop.visibility = View.VISIBLE
            // 仅在父布局为FrameLayout时调整上边距
            (getDataBinding().tvUnit.layoutParams as? FrameLayout.LayoutParams).apply {
                this?.topMargin = 15.dp + (statusBarHeight.value)
                this?.let { getDataBinding().tvUnit.layoutParams=it }
            }

            getDataBinding().tvUnit.text = game!!.name
            getDataBinding().lottieView.apply {
                setAnimation("json/speed_play.json")
                repeatCount = 1
                playAnimation()
                /*监听动画*/addAnimatorUpdateListener(SpeedAnimationUpdateListener(
                    this@SpeedActivity,
                    ic1,
                    ic2,
                    ic3
                ))
            }
            // Removing any pending message 3 first keeps repeated initView calls from queuing two
            // start attempts; the one-second delay lets the Lottie animation begin.
            mHandler.removeMessages(3)
            mHandler.sendMessageDelayed(mHandler.obtainMessage(3), 1000L)
        } else {
            mHandler.sendEmptyMessage(1)
        }

        // 加载信息流广告
        getAdBridge().startFeed(this, getDataBinding().frameAnimation)
    }

    /**
     * Restyles btnStop for the given state: running gets a flat grey fill, grey border, grey text
     * and no icon; stopped gets a purple gradient, white text and a leading speed icon. If
     * shapeBuilder is null only the text, colour and icon change.
     */
    fun updateSpeedButton(isRunning: Boolean) {
        if(isRunning){
            getDataBinding().btnStop.apply button@{
                shapeBuilder?.apply {
                    setShapeGradientStartColor(Color.parseColor("#f8f8f8"))
                    setShapeGradientEndColor(Color.parseColor("#f8f8f8"))
                    setShapeStrokeColor(Color.parseColor("#CCCCCC"))
                    setShapeStrokeWidth(1)
                    into(this@button)
                }
            }.apply {
                setText("已开启")
                setTextColor(Color.parseColor("#888888"))
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            getDataBinding().btnStop.apply button@{
                shapeBuilder?.apply {
                    setShapeGradientStartColor(Color.parseColor("#CD32FF"))
                    setShapeGradientEndColor(Color.parseColor("#9E1AFF"))
                    into(this@button)
                }
            }.apply {
                setText("切换")
                setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_speed, null),
                    null,
                    null,
                    null
                )
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                val startTime = SpeedStatus.instance.startTime
                if (startTime != -1L) {
                    //刷新时间
                    val elapsed = Calendar.getInstance().time.time - startTime
                    findViewById<TextView>(R.id.tv_speed_count)?.text = SpeedUtils.formatDuration(elapsed)
                    mHandler.removeMessages(0)
                    // Clearing pending copies before posting keeps a single one-second loop even
                    // when message 0 is also sent from initView and message 3.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(0), 1000L)
                }
            }
            1 -> {
                val endTime = System.currentTimeMillis()
                val duration = SpeedUtils.formatDuration(endTime - SpeedStatus.instance.startTime)
                // A failure while querying mobile data is treated as disabled, so the label and
                // button logic still run.
                val isMobileDataEnabled = try {
                    NetworkUtils.getMobileDataEnabled()
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                val isWifiEnabled = SpeedUtils.isWifiEnabled(this@SpeedActivity)
                val networkType = SpeedUtils.getNetworkType(this@SpeedActivity)

                // Both enabled gives "WiFi/" plus the network type, Wi-Fi alone gives "WiFi",
                // neither gives the unknown label, and mobile data alone gives the network type.
                val networkLabel = if (isMobileDataEnabled && isWifiEnabled) {
                    "WiFi/${networkType}"
                } else if (isWifiEnabled) {
                    "WiFi"
                } else if (!isMobileDataEnabled) {
                    "未知网络类型"
                } else {
                    networkType
                }
                getDataBinding().tvUpload.text = "${networkLabel} | ${duration}"

                // The running style is kept only when both mobile data and Wi-Fi report enabled;
                // in any other case a running state is cleared and AppChangedDataEvent(true) is
                // posted.
                if (isMobileDataEnabled && isWifiEnabled && SpeedStatus.instance.isRunning) {
                    updateSpeedButton(true)
                } else if (SpeedStatus.instance.isRunning) {
                    // 恢复到未加速状态
                    updateSpeedButton(false)
                    SpeedStatus.instance.isRunning = false
                    EventBus.getDefault().post(AppChangedDataEvent(true))
                }

                mHandler.removeMessages(1)
                // Reschedules every second whatever the outcome, so the label and button keep
                // tracking network changes while the screen is alive.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1), 1000)
            }
            2 -> {
                //检查权限
                val shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(this@SpeedActivity, Manifest.permission.READ_PHONE_STATE)
                // The permission request and its dialog only happen when the system says a
                // rationale should be shown and the permission is not yet granted; every other
                // case goes straight to openGameIfNeeded.
                if (shouldShowRequest) {
                    if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                        val dialog = showPermissionDialog(this@SpeedActivity)
                        SpeedUtils.requestPermissions(
                            this@SpeedActivity,
                            Manifest.permission.READ_PHONE_STATE,
                            callback = PermissionRequestCallback(dialog, this@SpeedActivity)
                        )
                    } else {
                        openGameIfNeeded()
                    }
                } else {
                    openGameIfNeeded()
                }
            }
            //开始加速
            3 -> {
                // A non-null intent means the user has not yet consented to the VPN, so the
                // launcher is used; a null intent means consent exists and acceleration can start
                // at once.
                val intent = VpnService.prepare(this@SpeedActivity)
                // 检查 VPN 权限
                if (intent != null) {
                    // 启动 VPN 权限请求
                    vpnPermissionLauncher.launch("")
                } else {
                    SpeedStatus.instance.startSpeed(this@SpeedActivity, game!!)
                    // After starting, both loops are kicked off so the timer and the network
                    // status begin updating without waiting a second.
                    mHandler.sendEmptyMessage(0)
                    mHandler.sendEmptyMessage(1)
                }
            }
        }
    }

    fun openGameIfNeeded() {
        // The stored flag defaults to true, so the game is opened unless the setting was saved as
        // false.
        val isRunGame = MMKVUtil.get("IS_RUN_GAME", true) as Boolean
        if (isRunGame) {
            val pkg = game!!.packageName
            try {
                startActivity(packageManager.getLaunchIntentForPackage(pkg))
            } catch (e: Exception) {
                ToastUtil.show("打开游戏失败")
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: PingDataEvent) {
        // Clamps the shown value to at least 1, e.g. a ping of 0 is displayed as "1".
        getDataBinding().tvHint.text = max(event.data, 1L).toString()
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: LostDataEvent) {
        // Empty messages leave the previous value on screen; otherwise spaces are trimmed and
        // every "%" removed, e.g. " 12.5% " shows as "12.5".
        if (!TextUtils.isEmpty(event.data)) {
            getDataBinding().tvStatus.text = event.data.trim().replace("%", "")
        }
    }

    object Starter {
        /**
         * Stores the bean under the same key initView reads, so GameBean must travel as a
         * Parcelable extra.
         */
        fun start(activity: Activity, bean: GameBean) {
            val intent = Intent(activity, SpeedActivity::class.java)
                .putExtra("GAME_DATA_KEY", bean)
            activity.startActivity(intent)
        }
    }
}
