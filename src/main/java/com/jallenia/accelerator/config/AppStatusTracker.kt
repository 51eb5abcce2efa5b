/*
 * Adds foreground usage time to the MMKV key total_use_time and posts each foreground or
 * background switch on EventBus, with the event flag true for background. Entering the foreground
 * restarts UseTimeRecord.startTime, and going to the background adds the elapsed span to the
 * stored total.
 */
package com.jallenia.accelerator.config

import com.jallenia.accelerator.event.AppStatusChangedEvent
import com.jallenia.ad.util.MMKVUtil
import org.greenrobot.eventbus.EventBus
import unnamed.UseTimeRecord

class AppStatusTracker : ProcessLifecycleObserver.AppStatusListener {

    override fun onForeground() {
        EventBus.getDefault().post(AppStatusChangedEvent(false))
        // A zero startTime means timing has not begun, so timing resumes here only if a positive
        // total was already saved.
        if (UseTimeRecord.startTime != 0L) {
            UseTimeRecord.startTime = System.currentTimeMillis()
        } else {
            val totalUseTime = MMKVUtil.get("total_use_time", 0L) as Long
            if (totalUseTime > 0L) {
                UseTimeRecord.startTime = System.currentTimeMillis()
            }
        }
    }

    override fun onBackground() {
        EventBus.getDefault().post(AppStatusChangedEvent(true))
        if (UseTimeRecord.startTime != 0L){
            MMKVUtil.save("total_use_time", System.currentTimeMillis() - UseTimeRecord.startTime +MMKVUtil.get("total_use_time", 0L) as Long)
        }
    }

}
