/*
 * Wraps a native ad load in a Runnable so it can be handed to another thread or handler. The
 * constructor captures the context, bridge, loader and slot values, and run passes them to the
 * bridge before calling ComponentToggler with this class's name.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final MediationAdSlotValueSet slotValues;
    public final KsNativeLoader nativeLoader;
    public final NativeLoadBridge bridge;

    public AdLoadTask(Context context, NativeLoadBridge bridge, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValues) {
        this.bridge = bridge;
        this.context = context;
        this.slotValues = slotValues;
        this.nativeLoader = nativeLoader;
    }

    @Override
    public final void run() {
        bridge.load(context, slotValues, nativeLoader);
        // Runs only after load returns; if load throws, this call is skipped.
        ComponentToggler.toggle(context, AdLoadTask.class.getName());
    }
}
