/*
 * Runnable that asks an AdLoader to load ads for a context and slot configuration, then calls
 * ComponentToggler.toggle with this class's name.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * 广告加载任务
 */
public final class InitAdTask implements Runnable {
    public final AdLoader loader;  // 广告加载器
    public final Context context;  // 上下文
    public final MediationAdSlotValueSet slotValues; // 广告位配置参数

    /**
     * 构造方法
     * @param loader 广告加载器实例
     * @param context 上下文
     * @param slotValues 广告位配置
     */
    public InitAdTask(AdLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        this.loader = loader;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public final void run() {
        loader.load(this.context, this.slotValues);

        // Runs only after load returns normally; if load throws, the toggle is skipped.
        ComponentToggler.toggle(context, InitAdTask.class.getName());
    }
}
