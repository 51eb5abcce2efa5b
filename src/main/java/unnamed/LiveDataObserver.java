/*
 * Adapts a Kotlin one-argument function to an androidx LiveData Observer, so a lambda receives
 * each value the observed data emits.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    /**
     * Selects a branch in onChanged; any value outside 0 to 3 falls to default.
     */
    public final int caseIndex;
    public final Function1 handler;

    public LiveDataObserver(int caseIndex, Function1 handler) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch forwards the value to the handler the same way.
        switch (caseIndex) {
            case 0: {
                // Throws NullPointerException naming $tmp0 if the handler is null, before the
                // value reaches it.
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                // The handler's return value is discarded.
                handler.invoke(value);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
        }
    }
}
