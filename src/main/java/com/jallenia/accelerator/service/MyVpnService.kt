/*
 * Runs the VPN as a foreground service whose notification, id 110, shows either a generic message
 * or the latest ping, rebuilt at most once every 30 seconds. onStartCommand posts that
 * notification, starts one worker thread running DeferredActionRunnable, creates a main-looper
 * Handler backed by VpnServiceMessageHandler, sends it message 1 and registers the service on
 * EventBus. The running flag is the shared stop signal: onRevoke, onDestroy or a stop VpnEvent
 * clears it. stopVpn blocks until it is cleared, then closes the descriptor, leaves the
 * foreground, stops itself, disconnects SpeedStatus and releases the thread reference.
 */
package com.jallenia.accelerator.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.Handler
import android.os.ParcelFileDescriptor
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.VpnEvent
import com.jallenia.accelerator.ui.main.MainActivity
import com.qq.e.R
import java.io.IOException
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.DeferredActionRunnable
import unnamed.NotificationHelper
import unnamed.SpeedStatus
import unnamed.VpnServiceMessageHandler
import org.greenrobot.eventbus.EventBus

class MyVpnService : VpnService() {

    private lateinit var notificationUtils : NotificationHelper
    private lateinit var notification: Notification
    /**
     * Epoch milliseconds of the last posted notification; it starts at 0, so the first call is
     * never throttled.
     */
    private var lastNotifyTime:Long = 0L


    override fun onCreate() {

    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        running = false
        // The ping loop ends with the service (PingCallback schedules no next round without a handler).
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onRevoke() {
        running = false
    }

    private  var running: Boolean = true

    fun updateNotification(ping: Long) {
        // With the last post at 100000 ms, a call at 120000 ms returns here, while one at 130000
        // ms rebuilds; a skipped call leaves the previous notification in place.
        if (System.currentTimeMillis() - lastNotifyTime < 30000L) {
            return
        }

        if (!::notificationUtils.isInitialized) {
            notificationUtils = NotificationHelper(this)
        }
        val intent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val contentTitle = getString(R.string.app_name)
        // A ping of -1 means no measurement yet, as passed by onStartCommand.
        val contentText = if (ping == -1L) {
            "网络加速中..."
        } else {
            "当前网络延迟" + ping + "/ms"
        }
        notification = notificationUtils.buildNotification(contentTitle, contentText, pendingIntent)
        // Id 110 matches the one given to startForeground, so this replaces the foreground
        // notification in place.
        notificationUtils.notificationManager.notify(110, notification)
        lastNotifyTime = System.currentTimeMillis()
    }

    var handler: Handler? = null

    /** The established VPN interface. */
    var mFileDescriptor: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 创建通知
        updateNotification(-1L)
        startForeground(110, notification)
        // Only one worker thread exists at a time; stopVpn sets thread back to null, so a later
        // start can create a new one.
        if (thread == null) {
            thread = Thread(serviceRunnable)
            thread!!.start()
        }
        if (handler == null) {
            handler = Handler(mainLooper, VpnServiceMessageHandler(this))
        }
        // Removing any pending message 1 before sending means repeated starts leave only one
        // queued.
        handler?.removeMessages(1)
        handler?.sendEmptyMessage(1)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The system will not recreate the service on its own after killing it.
        return START_NOT_STICKY
    }

    @JvmField
    var packetLossJob: Job? = null
    @JvmField
    var pingJob: Job? = null
    private val serviceRunnable = DeferredActionRunnable(this, 1)

    @Throws(IOException::class)
    fun stopVpn(parcelFileDescriptor: ParcelFileDescriptor) {
        EventBus.getDefault().post(AppChangedDataEvent(true))
        // Polls every second, blocking the caller. Called on the main thread, it would also block
        // the MAIN-mode onVpnEvent that clears running.
        while (running) { //等待停止信号
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        //关闭vpn文件描述符
        parcelFileDescriptor.close()
        //关闭前台服务&&关闭服务本身
        stopForeground(true)
        stopSelf()
        //断开vpn连接
        SpeedStatus.getInstance()
            .disconnect(true)
        //清空vpn线程引用
        thread = null

        // A second AppChangedDataEvent follows the teardown; the first went out before the wait.
        EventBus.getDefault().post(AppChangedDataEvent(true))
    }
    private var thread: Thread? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnEvent(event: VpnEvent) {
        // Only a stop event acts; other VpnEvent values leave running unchanged.
        if (event.isStop) {
            running = false
        }
    }
}
