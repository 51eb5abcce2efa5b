package unnamed;

import com.jallenia.accelerator.dialog.MyBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The speed-mode sheet's single-channel row. */
public final class SingleChannelClickListener implements android.view.View.OnClickListener {
	
	/**
	 * Only kind 1 is handled; any other kind makes the click do nothing.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	
	public SingleChannelClickListener(int kind, Object first, Object second) {
		this.kind = kind;this.first=first;this.second=second;
	}
	
	@Override
	public final void onClick(android.view.View v) {
		// kind picks the handler, and first and second must match that branch's casts or the click
		// throws ClassCastException.
		switch (kind) {
		case 1: {
			MyBottomSheetDialog bottomSheetDialog = (MyBottomSheetDialog) first;
			Function1<Boolean, Unit> back = (Function1<Boolean, Unit>) second;
			// Both captured values are checked for null before the dialog is touched.
			Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
			Intrinsics.checkNotNullParameter(back, "$back");
			// Acts only while the dual-channel mode flag is set and clears it, so a repeated click
			// does not dismiss again or call back(false) twice.
			if(SpeedStatus.getInstance().isRunning()) {
				bottomSheetDialog.dismiss();
				// Cleared before back runs, so back already sees the mode off.
				SpeedStatus.getInstance().setRunning(false);
				back.invoke(false);
			}
		}break;
		}
	}
	
}
