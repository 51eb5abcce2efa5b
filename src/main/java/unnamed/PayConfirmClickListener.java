/*
 * Handles the pay confirm button of a bottom-sheet dialog opened from a VIP screen. A click first
 * closes the dialog, then reads the activity's selected plan and payment type. With no plan
 * selected it only shows a toast. Otherwise it starts a purchase coroutine on the IO dispatcher
 * and passes the plan id as a string.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.jallenia.accelerator.bean.VipBean;
import com.jallenia.accelerator.dialog.MyBottomSheetDialog;
import com.jallenia.accelerator.ui.activity.VipActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * action decides how both targets are cast: 0 means bottom sheet and VipActivity. Mismatched
 * targets throw ClassCastException.
 */
public final class PayConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final KeyEvent.Callback target;
    public final KeyEvent.Callback secondTarget;

    public PayConfirmClickListener(KeyEvent.Callback target, KeyEvent.Callback secondTarget, int action) {
        this.action = action;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 makes the click do nothing.
        switch (action) {
            case 0:
                AppCompatDialog bottomSheetDialog = (MyBottomSheetDialog) target;
                VipActivity vipActivity = (VipActivity) secondTarget;

                Intrinsics.checkNotNull(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNull(vipActivity, "this$0");
                // Dismissal comes first, so the sheet closes even when no plan is selected and
                // only the toast follows.
                bottomSheetDialog.dismiss();

                VipBean vipBean = vipActivity.selectedVip;
                if (vipBean == null) {
                    vipActivity.showToast("数据没选中...");
                } else if (vipActivity.payType == 1) {
                    String vipConfigId = String.valueOf(vipBean.getId());
                    Intrinsics.checkNotNull(vipConfigId, "vipConfigId");
                    // The activity is passed as the CoroutineScope that owns the launched job. The
                    // id is captured as a string, so id 7 becomes "7".
                    BuildersKt.launch(vipActivity, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> BuyVipAliCoroutineKt.buyVipAli(scope, vipConfigId, vipActivity, continuation));
                } else {
                    String vipConfigId = String.valueOf(vipBean.getId());
                    Intrinsics.checkNotNull(vipConfigId, "vipConfigId");
                    BuildersKt.launch(vipActivity, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> BuyVipWechatContinuationKt.buyVipWechat(scope, vipConfigId, vipActivity, continuation));
                }
                return;
        }
    }
}
