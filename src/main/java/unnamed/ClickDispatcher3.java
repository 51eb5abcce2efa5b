package unnamed;

import com.jallenia.accelerator.dialog.MyBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Dispatch anonymous class. */
public final class ClickDispatcher3 implements android.view.View.OnClickListener {
	
	public final int kind;
	public final java.lang.Object first;
	public final java.lang.Object second;
	
	public ClickDispatcher3(int kind, java.lang.Object first, java.lang.Object second) {
		this.kind = kind;this.first=first;this.second=second;
	}
	
	@Override
	public final void onClick(android.view.View v) {
		// kind picks the handler, and first and second must match that branch's casts or the click
		// throws ClassCastException.
		switch (kind) {
		case 1: {
			MyBottomSheetDialog bottomSheetDialog = (com.jallenia.accelerator.dialog.MyBottomSheetDialog) first
				;
			Function1<Boolean, Unit> back = (Function1<Boolean, Unit>) second
				;
			Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
			Intrinsics.checkNotNullParameter(back, "$back");
			// Acts only while the dual-channel mode flag is set and clears it, so a repeated click
			// does not dismiss again or call back(false) twice.
			if(SpeedStatus.getInstance().isRunning()) {
				bottomSheetDialog.dismiss();
				SpeedStatus.getInstance().setRunning(false);
				back.invoke(false);
			}
		}break;
		}
	}
	
}
