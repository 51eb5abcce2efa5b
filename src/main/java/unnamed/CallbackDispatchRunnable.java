/*
 * Runs one of two deferred callbacks picked by kind, casting its three untyped arguments to the
 * types that case expects, so a wrong argument throws ClassCastException only when run.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.io.IOException;

public final class CallbackDispatchRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public CallbackDispatchRunnable(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override public void run() {
    switch (kind) {
      case 0: {
        DrmSessionEventListener.EventDispatcher.zTS0vQVAjM((DrmSessionEventListener.EventDispatcher) first,
            (DrmSessionEventListener) second, (Exception) third);
        break;
      }
      // Every kind other than 0 lands here; cancellation is checked when this runs, not when the
      // result arrived, so a call cancelled in between reports an IOException instead of its
      // result.
      default: {
        CallAdapterFactory.RealCall.RealCallState state = (CallAdapterFactory.RealCall.RealCallState) first;
        CallbackHolder callback = (CallbackHolder) second;
        CallResult result = (CallResult) third;
        CallAdapterFactory.RealCall real = state.outer;

        if (real.delegate.isCanceled()) {
          callback.onFailure(real, new IOException("Canceled"));
        } else {
          callback.onResponse(real, result);
        }

        break;
      }
    }
  }
}
