package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.accelerator.ui.activity.FeedbackActivity;
import com.jallenia.ad.activity.RewardVideoActivity;
import com.jallenia.ad.insert.LocalInsertAdActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.startover_lib.redpacket.RedPacketActivity;
import com.jallenia.startover_lib.redpacket.dialog.LeaveDialog;
import com.jallenia.tools.activity.AreaConversionActivity;
import com.jallenia.tools.activity.ClassActivity;
import com.jallenia.tools.activity.HeadImageBrowseActivity;
import com.jallenia.tools.activity.LoanRateLibActivity;
import com.jallenia.tools.activity.NetWorkLibActivity;
import com.jallenia.tools.activity.PasswordGenerationActivity;
import com.jallenia.tools.activity.SpeedResultActivity;
import com.jallenia.tools.activity.WebUtilLibActivity;
import com.jallenia.tools.fragment.ClassFragment;
import com.jallenia.tools.fragment.ShakeFragment;
import com.jallenia.tools.wifi.ui.fragment.SpeedTestFragment;

/**
 * One listener class for many screens; clickId selects the action and target must be of the type
 * that case casts to.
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
      case 1:
        RewardVideoActivity.handleClick((RewardVideoActivity) target, view);
        break;
      case 2:
        LocalInsertAdActivity.handleClick((LocalInsertAdActivity) target, view);
        break;
      case 3:
        // Here target is a TextView, not an activity.
        LocalFeedManager.handleClick((TextView) target, view);
        break;
      case 4:
        ((RedPacketActivity) target).onBackPressed();
        break;
      case 5:
        ((LeaveDialog) target).dismiss();
        break;
      case 6:
        AreaConversionActivity.handleClick((AreaConversionActivity) target, view);
        break;
      case 7:
        ClassActivity.handleClick((ClassActivity) target, view);
        break;
      case 8:
        HeadImageBrowseActivity.handleClick((HeadImageBrowseActivity) target, view);
        break;
      case 9:
        LoanRateLibActivity.handleClick((LoanRateLibActivity) target, view);
        break;
      case 10:
        NetWorkLibActivity.handleClick((NetWorkLibActivity) target, view);
        break;
      case 11:
        // Here target is a View, not the activity.
        PasswordGenerationActivity.handleClick((View) target, view);
        break;
      case 12:
        SpeedResultActivity.handleClick((SpeedResultActivity) target, view);
        break;
      case 13:
        WebUtilLibActivity.handleClick((WebUtilLibActivity) target, view);
        break;
      case 14:
        ClassFragment.handleClick((ClassFragment) target, view);
        break;
      case 15:
        // Uses onTicketClick rather than handleClick.
        ShakeFragment.onTicketClick((ShakeFragment) target, view);
        break;
      // Any id other than 0 to 15, including negative ones, falls through to the speed test
      // handler, so a wrong id shows up as a ClassCastException.
      default:
        SpeedTestFragment.handleClick((SpeedTestFragment) target, view);
        break;
    }
  }
}
