/*
 * Acts only when the holder has an activity record not yet marked created: it reports an
 * ErrActNotCreated error and, if ConfigManager is enabled, marks the record handled and passes the
 * current channel to the callback. A null record leads to nothing.
 */
package unnamed;

import com.alipay.sdk.app.APayEntranceActivity;

/**
 * 检查活动是否已创建，未创建时上报错误
 */
public final class PayEntryCheckTask implements Runnable {
    public final PayEntryHolder holder;
    public final APayEntranceActivity.sbJCthk callback;
    public PayEntryCheckTask(PayEntryHolder holder, PayEntryCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }
    @Override
    public void run() {
        ActivityRecord record = holder.activity;
        if (record != null && !record.created) { // 未创建
            ErrorReporter.report(record, "biz", "ErrActNotCreated", "");
            if (ConfigManager.getInstance().enabled) {
                holder.activity.handled = true;
                String channel = ChannelSymbols.getChannel();
                callback.a(channel);
            }
        }
    }
}
