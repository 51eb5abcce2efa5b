/*
 * Each ping result is posted on EventBus, shown in the service notification, and followed by
 * message 1 on the service handler.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.jallenia.accelerator.event.PingDataEvent
import com.jallenia.accelerator.service.MyVpnService

/**
 * Ping回调处理
 */
class PingCallback(private val service: MyVpnService) : (Number) -> Unit {
    override fun invoke(values: Number) {
        val ping = values.toLong()
        EventBus.getDefault().post(PingDataEvent(ping))
        service.updateNotification(ping)
        val handler = service.handler
        // With a null handler, no follow-up message is queued.
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 3000L)
        }
    }
}
