/*
 * Handler that forwards each message to a delegate, printing and swallowing BadTokenException or
 * IllegalStateException; any other exception still propagates.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public final class SafeHandler extends Handler {
    public final Handler delegate;

    @Override
    public final void handleMessage(Message msg) {
        try {
            this.delegate.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }

    }

    public SafeHandler(Handler delegate) {
        this.delegate = delegate;
    }
}
