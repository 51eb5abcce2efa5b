package unnamed

import com.jallenia.accelerator.event.LostDataEvent
import org.greenrobot.eventbus.EventBus

/** Posts a packet-loss figure (such as "0%") for SpeedActivity as a LostDataEvent. */
object BackData : (String) -> Unit {

    override fun invoke(result: String) {
        // Posted on the caller's thread; subscribers pick their own thread mode.
        EventBus.getDefault().post(LostDataEvent(result))
    }
}
