/*
 * Builds silent notifications that cancel themselves when tapped, through the NotificationManager
 * obtained at construction. On Android 8.0 and later each buildNotification call first registers a
 * default-importance channel with lights, vibration and sound off and private lockscreen
 * visibility, then builds against that channel; older versions build without a channel.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jallenia.tools.R

class NotificationHelper(base: Context) : ContextWrapper(base) {

    val notificationManager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    fun buildNotification(
        title: String?,
        content: String,
        intent: PendingIntent?
    ): Notification {
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0以上需要特殊处理
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            //关闭指示灯
            channel.enableLights(false)
            //关闭震动
            channel.enableVibration(false)
            //不设置提示音
            channel.setSound(null, null)
            //设置锁屏可见性
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            // Registering an existing channel ID again creates no second channel, and its
            // importance and sound stay as first registered.
            notificationManager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(baseContext, CHANNEL_ID)
        } else {
            // Versions before 8.0 have no channels, so the builder takes only the context.
            builder = NotificationCompat.Builder(baseContext)
        }
        return builder.setContentTitle(title)//设置通知栏标题
            .setContentText(content)//设置通知栏显示内容
            .setContentIntent(intent)//设置通知栏点击意图
            .setSmallIcon(com.jallenia.tools.R.mipmap.icon_app_logo) //设置通知小ICON
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)//设置通知被点击一次是否自动取消
            .setSound(null)//不设置声音
            .setVibrate(LongArray(0))

            .build()
    }



    companion object {
        const val CHANNEL_ID = "com.csxq.walk"
        private const val CHANNEL_NAME = "计步"
    }
}
