/*
 * Consumes back-key events, both down and up, so the dialog ignores back; other keys pass through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
