package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.accelerator.ui.activity.FeedbackActivity;

/**
 * One listener class for many screens; clickId selects the action and target must be of the type
 * that case casts to (0: the about screen's feedback row).
 */
public final class ClickHandler implements View.OnClickListener {
  public final int clickId;
  public final Object target;

  /**
   * Argument order is target first, then clickId.
   */
  public ClickHandler(Object target, int clickId) {
    this.clickId = clickId;
    this.target = target;
  }

  @Override public void onClick(View view) {
    switch (clickId) {
      case 0: {
        AboutActivity activity = (AboutActivity) target;
        // Opens the feedback screen from the about screen.
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
        break;
      }
    }
  }
}
