package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.accelerator.dialog.MyBottomSheetDialog;
import com.jallenia.ad.SQAdBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissBottomSheetClick implements View.OnClickListener {
    public final MyBottomSheetDialog dialog;
    public final Function1<? super Boolean, Unit> callback;
    public final SQAdBridge adBridge;
    public final Activity context;

    public DismissBottomSheetClick(MyBottomSheetDialog myBottomSheetDialog, Function1<? super Boolean, Unit> backCallback, SQAdBridge sQAdBridge, FragmentActivity fragmentActivity) {
        this.dialog = myBottomSheetDialog;
        this.callback = backCallback;
        this.adBridge = sQAdBridge;
        this.context = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(this.callback, "$back");
        Intrinsics.checkNotNullParameter(this.adBridge, "$mSQAdBridge");
        Intrinsics.checkNotNullParameter(this.context, "$context");

        // The dual-channel mode flag, shared with the single-channel row
        // (SingleChannelClickListener kind 1).
        // Only a click while it is unset dismisses the dialog and reports true; later clicks do
        // nothing while it stays set.
        if (!SpeedStatus.getInstance().isRunning()) {
            this.dialog.dismiss();
            this.callback.invoke(Boolean.TRUE);
            // Set only after the callback returns, so a callback that throws leaves the flag
            // unset.
            SpeedStatus.getInstance().setRunning(true);
        }
    }
}
