/*
 * Click listener that picks its action from an integer kind, with target and extra carrying the
 * objects that action needs.
 */
package unnamed;

import android.view.View;

import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBinding;
import com.jallenia.accelerator.ui.activity.VipActivity;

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
        // Only kind 1 has an action; any other kind makes the click a no-op.
        switch (this.kind) {
            case 1: {
                // For kind 1, target must be a VipActivity and extra its bottom-sheet binding, or
                // these casts throw ClassCastException.
                VipActivity activity = (VipActivity) this.target;
                DialogBottomSheetVipModeBinding dialogBottomSheetVipModeBinding = (DialogBottomSheetVipModeBinding) this.extra;
                activity.updatePaymentSelection(false, dialogBottomSheetVipModeBinding);
                return;
            }
        }
    }
}
