package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBinding;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.tools.fragment.EncouragementFragment;
import com.jallenia.tools.fragment.MonetaryUnitFragment;

/**
 * kind decides which handler runs and how target and extra are cast; a mismatched pair throws
 * ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object extra;
    public final Object target;

    public final int kind;

    public ClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseQuickAdapter.sbJCthk((BaseViewHolder) this.target, (BaseQuickAdapter) this.extra, view);
                return;
            case 1: {
                VipActivity activity = (VipActivity) this.target;
                DialogBottomSheetVipModeBinding dialogBottomSheetVipModeBinding = (DialogBottomSheetVipModeBinding) this.extra;
                // Read but unused.
                int defaultState = VipActivity.DEFAULT_STATE;
                // Passing false selects the non-default option in the bottom sheet binding.
                activity.updatePaymentSelection(false, dialogBottomSheetVipModeBinding);
                return;
            }
            case 2: {
                stJz onConfirm = (stJz) this.target;
                // The callback runs before dismiss, so it still sees the dialog showing.
                Dialog dialog = (ConfirmDialog) this.extra;
                onConfirm.invoke();
                dialog.dismiss();
                return;
            }
            case 3:
                EncouragementFragment.onTextViewClick((TextView) this.target, (EncouragementFragment) this.extra, view);
                return;
            // Every kind above 3 lands here, not only 4.
            default:
                MonetaryUnitFragment.onTextViewClick((TextView) this.target, (MonetaryUnitFragment) this.extra, view);
                return;
        }
    }
}
