/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer. Each value passed to
 * onChanged is forwarded to the stored callback, and the callback's return value is dropped.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every branch, unknown selectors included, checks callback for null with "$tmp0" and then invokes
 * it with the changed value.
 */
public final class ChangeDispatcher implements Observer {
    /**
     * The constructor does not check this for null, so a null callback only fails when a change
     * arrives.
     */
    public final Function1 callback;
    /**
     * Only chooses a switch branch, and no other member reads it.
     */
    public final int selector;

    public ChangeDispatcher(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object it) {
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
        }
    }
}
