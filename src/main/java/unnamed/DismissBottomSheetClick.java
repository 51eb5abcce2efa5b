package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.jallenia.accelerator.dialog.MyBottomSheetDialog;
import com.jallenia.ad.SQAdBridge;

public final class DismissBottomSheetClick implements View.OnClickListener {
    public final MyBottomSheetDialog dialog;
    public final BackCallback callback;
    public final SQAdBridge adBridge;
    public final Activity context;

    public DismissBottomSheetClick(MyBottomSheetDialog myBottomSheetDialog, BackCallback backCallback, SQAdBridge sQAdBridge, FragmentActivity fragmentActivity) {
        this.dialog = myBottomSheetDialog;
        this.callback = backCallback;
        this.adBridge = sQAdBridge;
        this.context = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog myBottomSheetDialog = this.dialog;
        NullChecks.checkParameter(myBottomSheetDialog, "$bottomSheetDialog");
        BackCallback back = this.callback;
        NullChecks.checkParameter(back, "$back");
        NullChecks.checkParameter(this.adBridge, "$mSQAdBridge");
        NullChecks.checkParameter(this.context, "$context");

        LazyRef<ClickGate> lazy = ClickGate.instance;

        // Shared one-shot flag. Only a click while it is unset dismisses the dialog and reports
        // true; later clicks do nothing while it stays set.
        if (!ClickGate.Holder.getInstance().shown) {
            myBottomSheetDialog.dismiss();
            back.invoke(Boolean.TRUE);
            // Set only after the callback returns, so a callback that throws leaves the flag
            // unset.
            ClickGate.Holder.getInstance().shown = true;
        }
    }
}
