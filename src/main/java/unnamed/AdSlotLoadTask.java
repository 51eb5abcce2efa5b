/*
 * Runnable that hands the stored context and slot values to the loader, then records its own class
 * name through ImageViewUtils.markTaskExecuted.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class AdSlotLoadTask implements Runnable {
    public final AdLoader loader;

    public final Context context;

    public final MediationAdSlotValueSet slotValues;

    @Override
    public final void run() {
        this.loader.load(context, slotValues);
        // Reached only when load returns normally; if load throws, nothing is recorded.
        ImageViewUtils.markTaskExecuted(context, AdSlotLoadTask.class.getName());
    }

    public AdSlotLoadTask(AdLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        this.loader = loader;
        this.context = context;
        this.slotValues = slotValues;
    }
}
