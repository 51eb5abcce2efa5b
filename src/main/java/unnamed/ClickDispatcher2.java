package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.accelerator.ui.activity.FeedbackActivity;
import com.jallenia.ad.activity.AdWebViewActivity;
import com.jallenia.ad.insert.LocalInsertAdActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.startover_lib.redpacket.RedPacketActivity;
import com.jallenia.startover_lib.redpacket.dialog.WithdrawalDialog;
import com.jallenia.tools.dialog.RewardDialogUtils;
import com.jallenia.tools.fragment.ClassFragment;
import com.jallenia.tools.fragment.ShakeFragment;
import com.jallenia.tools.wallpaper.ImageViewPreviewActivity;
import com.jallenia.tools.wifi.ui.fragment.SpeedTestFragment;

/**
 * 根据 type 将点击事件分发给对应的目标对象。
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and decides which class target must be; a mismatch throws
     * ClassCastException at click time.
     */
    public final int type;
    public final Object target;

    /**
     * The argument order is target then type, the reverse of the field order.
     */
    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Each case casts target to one fixed type, so every listener must be built with the
        // matching pair.
        switch (type) {
            case 0: {
                AboutActivity activity = (AboutActivity) target;
                int REQUEST_CODE = AboutActivity.REQUEST_CODE;
                mHm3.kwDoqe5(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                FeedbackActivity activity = (FeedbackActivity) target;
                int defaultRequestCode = FeedbackActivity.defaultRequestCode;
                mHm3.kwDoqe5(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                // The target must be a ProgressDialog, but it is only used through the Dialog API
                // to dismiss it.
                Dialog dialog = (ProgressDialog) target;
                mHm3.kwDoqe5(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 3: {
                // Cases 3, 4, 5 and 8 to 11 pass the clicked view to a static handler on the
                // owning class, which decides what to do with it.
                AdWebViewActivity.handleClick((AdWebViewActivity) target, view);
                return;
            }
            case 4: {
                LocalInsertAdActivity.handleClick((LocalInsertAdActivity) target, view);
                return;
            }
            case 5: {
                LocalFeedManager.handleClick((TextView) target, view);
                return;
            }
            case 6: {
                RedPacketActivity activity = (RedPacketActivity) target;
                int code = RedPacketActivity.DEFAULT_CODE;
                mHm3.kwDoqe5(activity, "this$0");
                // Only shows a short toast and does not navigate or change any state.
                Toast.makeText(activity, "当天赚钱机会已经用光咯~", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                WithdrawalDialog dialog = (WithdrawalDialog) target;
                int code = WithdrawalDialog.DEFAULT_CODE;
                mHm3.kwDoqe5(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 8: {
                RewardDialogUtils.dismissLunchRuleDialogOnButton((Dialog) target, view);
                return;
            }
            case 9: {
                ClassFragment.handleClick((ClassFragment) target, view);
                return;
            }
            case 10: {
                ShakeFragment.onClassClick((ShakeFragment) target, view);
                return;
            }
            case 11: {
                ImageViewPreviewActivity.handleClick((ImageViewPreviewActivity) target, view);
                return;
            }
            // Any type of 12 or higher, or a negative one, lands here and needs target to be a
            // SpeedTestFragment.
            default: {
                SpeedTestFragment.handleClick((SpeedTestFragment) target, view);
                return;
            }
        }
    }
}
