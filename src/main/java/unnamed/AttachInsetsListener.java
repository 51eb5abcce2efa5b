package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * Requests insets once the view is attached, then removes itself.
 */
public final class AttachInsetsListener implements View.OnAttachStateChangeListener {

  @Override
  public void onViewAttachedToWindow(@NonNull View v) {
    // The listener removes itself before requesting, so insets are requested once per registration
    // even if the view reattaches.
    v.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(v);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {}
}
