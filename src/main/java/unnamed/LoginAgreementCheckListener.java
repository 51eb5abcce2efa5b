package unnamed;

import android.widget.CompoundButton;

import com.jallenia.accelerator.ui.activity.LoginMobileActivity;

/**
 * Keeps the agreement tint in step with the checkbox state in the login screen.
 */
public final class LoginAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginMobileActivity activity;

    public LoginAgreementCheckListener(LoginMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int DEFAULT_CODE = LoginMobileActivity.DEFAULT_CODE;
        LoginMobileActivity activity = this.activity;


        mHm3.kwDoqe5(activity, "this$0");
        // Passes the new checked state straight through, so the tint follows every toggle, not
        // only the first.
        activity.updateAgreementTint(isChecked);
    }
}
