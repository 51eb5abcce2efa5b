package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.accelerator.bean.VipBean;
import com.jallenia.accelerator.dialog.MyBottomSheetDialog;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.tools.activity.CharacterTestActivity;
import com.jallenia.tools.fragment.NumberTransitionFragment;

/**
 * action decides how both targets are cast: 0 means bottom sheet and VipActivity, 1 means
 * CharacterTestActivity and RecyclerView, anything else EditText and TextView. Mismatched targets
 * throw ClassCastException.
 */
public final class ClickHandler2 implements View.OnClickListener {

    public final int action;
    public final KeyEvent.Callback target;
    public final KeyEvent.Callback secondTarget;

    public ClickHandler2(KeyEvent.Callback target, KeyEvent.Callback secondTarget, int action) {
        this.action = action;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppCompatDialog bottomSheetDialog = (MyBottomSheetDialog) target;
                VipActivity vipActivity = (VipActivity) secondTarget;

                int event = VipActivity.DEFAULT_STATE;

                NullChecks.checkNotNull(bottomSheetDialog, "$bottomSheetDialog");
                NullChecks.checkNotNull(vipActivity, "this$0");
                // The dialog is dismissed before the selection check, so it closes even when no
                // plan is selected.
                bottomSheetDialog.dismiss();

                VipBean vipBean = vipActivity.selectedVip;
                if (vipBean == null) {
                    vipActivity.showToast("数据没选中...");
                } else if (vipActivity.payType == 1) {
                    String vipConfigId = String.valueOf(vipBean.getId());
                    NullChecks.checkNotNull(vipConfigId, "vipConfigId");
                    AppGlobals.launch(vipActivity, ServiceLocator.sharedContext, new BuyVipAliCoroutine(vipConfigId, vipActivity, null), 2);
                } else {
                    String vipConfigId = String.valueOf(vipBean.getId());
                    NullChecks.checkNotNull(vipConfigId, "vipConfigId");
                    AppGlobals.launch(vipActivity, ServiceLocator.sharedContext, new BuyVipWechatContinuation(vipConfigId, vipActivity, null), 2);
                }
                return;
            case 1:
                CharacterTestActivity.Hk((CharacterTestActivity) target, (RecyclerView) secondTarget, view);
                return;
            default:
                NumberTransitionFragment.r2cra((EditText) target, (TextView) secondTarget, view);
                return;
        }
    }
}
