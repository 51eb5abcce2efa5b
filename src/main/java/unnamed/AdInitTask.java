/*
 * Carries an initializer, a context and a mediation ad slot value set as a Runnable, so the
 * initialization can be run later on another thread or executor.
 */
package unnamed;

import android.content.Context;

public final class AdInitTask implements Runnable {

    public final AdSdkInitializer  initializer;
    public final Context           context;
    public final com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet slotValues;

    public AdInitTask(AdSdkInitializer initializer,
                      Context context,
                      com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet slotValues) {
        this.initializer = initializer;
        this.context     = context;
        this.slotValues  = slotValues;
    }

    @Override public final void run() {
        initializer.initialize(context, slotValues);
        // Runs only after initialize returns normally; an exception there skips this call.
        ComponentToggler.toggleComponent(context, AdInitTask.class.getName());
    }
}
