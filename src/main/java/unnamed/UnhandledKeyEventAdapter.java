/*
 * Bridges the platform View.OnUnhandledKeyEventListener to the AndroidX compat listener. Each view
 * and key event is passed through, and the compat listener's result is returned as whether the
 * event was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyEventAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listener) { this.listener = listener; }

    @Override public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        return listener.onUnhandledKeyEvent(view, event);
    }
}
