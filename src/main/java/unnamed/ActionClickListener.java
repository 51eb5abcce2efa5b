package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.view.View;

import com.jallenia.accelerator.databinding.ActivityFeedbackBinding;
import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBinding;
import com.jallenia.accelerator.ui.activity.FeedbackActivity;
import com.jallenia.accelerator.ui.activity.VipActivity;

/* kind selects which of the click actions runs on target and payload */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The target and payload must match the types cast for this kind. A mismatched pair throws
     * ClassCastException here rather than at construction.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String obj;
        boolean z2 = true;
        int i2 = this.kind;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        switch (i2) {
            case 1:
                ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) obj3;
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj2;
                int i3 = FeedbackActivity.defaultRequestCode;
                Editable text = activityFeedbackBinding.contentEdit.getText();
                // Null editor text is treated as empty, so the length checks below never meet
                // null.
                if (text == null || (obj = text.toString()) == null) {
                    obj = "";
                }
                Editable text2 = activityFeedbackBinding.contactEdit.getText();
                String obj4 = text2 != null ? text2.toString() : "";
                String str = obj4 == null ? "" : obj4;
                if (obj.length() == 0) {
                    feedbackActivity.showToast("请输入反馈的问题或建议");
                    return;
                }
                // z2 stays true only when the contact field is empty.
                if (str.length() != 0) {
                    z2 = false;
                }
                if (z2) {
                    feedbackActivity.showToast("请输入手机号/邮箱");
                    return;
                } else {
                    feedbackActivity.showToast("感谢您的反馈");
                    // The kind 3 follow-up on the binding runs 300 ms after the thanks toast, on
                    // the activity's handler.
                    feedbackActivity.getMHandler().postDelayed(new CallbackRunnable2(activityFeedbackBinding, 3), 300L);
                    return;
                }
            case 2:
                VipActivity vipActivity = (VipActivity) obj3;
                DialogBottomSheetVipModeBinding dialogBottomSheetVipModeBinding = (DialogBottomSheetVipModeBinding) obj2;
                int i4 = VipActivity.DEFAULT_STATE;
                vipActivity.updatePaymentSelection(true, dialogBottomSheetVipModeBinding);
                return;
            default:
                // Every kind other than 1 and 2 lands here, so the target must be a QqContactDialog
                // and the payload the text to copy.
                Dialog dialog = (QqContactDialog) obj3;
                String str2 = (String) obj2;
                // The dialog closes before the copy, so it closes even if copying fails.
                dialog.dismiss();
                // Any failure, including a bad cast of the clipboard service, is printed and the
                // success toast is skipped.
                try {
                    Object systemService = com.didichuxing.doraemonkit.util.Utils.getApp().getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(com.didichuxing.doraemonkit.util.Utils.getApp().getPackageName(), str2));
                    ToastUtil.show("复制QQ号成功");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
