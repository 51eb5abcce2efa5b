/*
 * Handles a click in one of three ways chosen by kind: it checks the feedback form and
 * acknowledges it, forwards a payment choice from a bottom sheet, or closes a dialog and copies
 * its text. Target and payload are cast only when the click arrives, so a kind paired with the
 * wrong objects fails at click time with a ClassCastException.
 */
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

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String content;
        // Only the feedback branch clears this, once the contact text is non-empty; the other
        // branches never read it.
        boolean contactEmpty = true;
        switch (this.kind) {
            case 1:
                ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) this.target;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.payload;
                Editable text = activityFeedbackBinding.contentEdit.getText();
                // A missing Editable or a null string both count as empty content, so the length
                // check below rejects them with the first toast.
                if (text == null || (content = text.toString()) == null) {
                    content = "";
                }
                Editable contactText = activityFeedbackBinding.contactEdit.getText();
                String contactString = contactText != null ? contactText.toString() : "";
                String contact = contactString == null ? "" : contactString;
                // Content is checked before contact, so with both fields blank only the content
                // prompt appears before the method returns.
                if (content.length() == 0) {
                    feedbackActivity.showToast("请输入反馈的问题或建议");
                    return;
                }
                // contactEmpty stays true only when the contact field is empty.
                if (contact.length() != 0) {
                    contactEmpty = false;
                }
                if (contactEmpty) {
                    feedbackActivity.showToast("请输入手机号/邮箱");
                    return;
                } else {
                    feedbackActivity.showToast("感谢您的反馈");
                    // After the thanks toast, a runnable built from the binding with kind 3 goes
                    // to the activity's handler and runs 300 ms later, not now.
                    feedbackActivity.getMHandler().postDelayed(new ScreenActionRunnable(activityFeedbackBinding, 3), 300L);
                    return;
                }
            case 2:
                VipActivity vipActivity = (VipActivity) this.target;
                DialogBottomSheetVipModeBinding dialogBottomSheetVipModeBinding = (DialogBottomSheetVipModeBinding) this.payload;
                vipActivity.updatePaymentSelection(true, dialogBottomSheetVipModeBinding);
                return;
            default:
                // Every kind other than 1 and 2 lands here, so the target must be a QqContactDialog
                // and the payload the text to copy.
                Dialog dialog = (QqContactDialog) this.target;
                String qq = (String) this.payload;
                // The dialog is dismissed before the copy, so it closes even when the clipboard
                // call throws.
                dialog.dismiss();
                try {
                    // The clipboard service comes from the application context, and the clip label
                    // is the app's package name.
                    Object systemService = com.didichuxing.doraemonkit.util.Utils.getApp().getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(com.didichuxing.doraemonkit.util.Utils.getApp().getPackageName(), qq));
                    ToastUtil.show("复制QQ号成功");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
