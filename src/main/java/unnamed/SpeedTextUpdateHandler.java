/*
 * Forwards every handler message to the speed text view's static handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.view.weight.SpeedTextView;

public final class SpeedTextUpdateHandler implements Handler.Callback {
  public final SpeedTextView view;

  public SpeedTextUpdateHandler(SpeedTextView view) {
    this.view = view;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    SpeedTextView.handleSpeedMessage(view, msg);
    // False lets the Handler's own handleMessage run after this callback.
    return false;
  }
}
