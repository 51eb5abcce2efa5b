/*
 * Routes a checkbox's checked-state change to one of two activities, chosen by an integer kind
 * fixed at construction, and passes the new state on unchanged.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jallenia.accelerator.ui.activity.CancelAccountActivity;
import com.jallenia.accelerator.ui.activity.LoginMobileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the agreement tint in step with the checkbox state: in the login screen, or (kind 0) in
 * the delete-account screen.
 */
public final class LoginAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object activity;
    public final int kind;

    /**
     * Fixes kind at 1, so changes always go to the login screen's updateAgreementTint.
     */
    public LoginAgreementCheckListener(LoginMobileActivity activity) {
        this(activity, 1);
    }

    /**
     * The activity's type must match kind: 0 needs a CancelAccountActivity, any other value a
     * LoginMobileActivity, or the cast in onCheckedChanged throws ClassCastException.
     */
    public LoginAgreementCheckListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 0) {
            CancelAccountActivity cancelAccountActivity = (CancelAccountActivity) this.activity;
            Intrinsics.checkNotNullParameter(cancelAccountActivity, "this$0");
            cancelAccountActivity.updateCheckTint(isChecked);
            return;
        }
        LoginMobileActivity activity = (LoginMobileActivity) this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateAgreementTint(isChecked);
    }
}
