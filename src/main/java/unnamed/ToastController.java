package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows ToastUtil's latest message as a system toast on the main thread.
 */
public final class ToastController implements ToastState {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public Application application;
    public ActivityTracker tracker;
    public ToastStyle<?> toastStyle;
    public CharSequence message;
    /**
     * message is read when the runnable runs, not when posted, so each run shows the text current
     * then.
     */
    public final Runnable showRunnable = () -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
}
