package unnamed;

import android.view.View;

import com.jallenia.accelerator.dialog.MyBottomSheetDialog;
import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.startover_lib.redpacket.dialog.NewUserRedPacketDialog;
import com.jallenia.tools.fragment.NumberTransitionFragment;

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
		// throws ClassCastException. Every kind other than 0 to 3 uses the SpeedTestFragment
		// branch.
		switch (kind) {
		case 0: {
			com.chad.library.adapter.base.BaseQuickAdapter.r2cra((com.chad.library.adapter.base.viewholder.BaseViewHolder) first
				, (com.chad.library.adapter.base.BaseQuickAdapter) second, v);
		}break;
		case 1: {
			MyBottomSheetDialog bottomSheetDialog = (com.jallenia.accelerator.dialog.MyBottomSheetDialog) first
				;
			OneArgFunction back = (OneArgFunction) second
				;
			KotlinChecks.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
			KotlinChecks.checkNotNullParameter(back, "$back");
			LazyValue<DialogStateHolder> lazyInstance = DialogStateHolder.instance;
			// Acts only while the shared state says shown and clears it, so a repeated click does
			// not dismiss again or call back(false) twice.
			if(DialogStateHolder.Companion.getInstance().isShown) {
				bottomSheetDialog.dismiss();
				DialogStateHolder.Companion.getInstance().isShown = false;
				back.invoke(false);
			}
		}break;
		case 2: {
			android.view.View viewLayout = (View) first
				;NewUserRedPacketDialog newUserRedPacketDialog
				= (NewUserRedPacketDialog) second
				;
			KotlinChecks.checkNotNullParameter(viewLayout, "$viewLayout");
			KotlinChecks.checkNotNullParameter(newUserRedPacketDialog, "this$0");
			// Saved before the listener check, so the flag persists even when an unset listener
			// ends the click.
			MMKVUtil.INSTANCE.save("isOneSign_KEY", true);
			RedPacketListener listener = AppGlobals.listener;
			// An unset listener goes to throwUninitialized, and if that returns, throw null raises
			// NullPointerException.
			if(listener==null) {
				KotlinChecks.throwUninitialized("listener");
				throw (null);
			}else
			listener.onRedPacketClick(viewLayout,
			newUserRedPacketDialog,com.jallenia.startover_lib.taskchain.TaskType.RED_PACKET);
			// Posted on viewLayout, so the action runs on the UI thread 1000 ms after the listener
			// call.
			viewLayout.postDelayed(
			new ActionRunnable(newUserRedPacketDialog, 4), 1000);
		}break;
		case 3: {
			android.widget.TextView textView = (android.widget.TextView) first
				;NumberTransitionFragment numberTransitionFragment
				= (NumberTransitionFragment) second
				;
			NumberTransitionFragment.onNumberTextClicked(textView, numberTransitionFragment, v);
		}break;
		default: {
			android.widget.TextView tvSpeedTest = (android.widget.TextView) first
				;com.jallenia.tools.wifi.ui.fragment.SpeedTestFragment speedTestFragment
				= (com.jallenia.tools.wifi.ui.fragment.SpeedTestFragment) second
				;
			com.jallenia.tools.wifi.ui.fragment.SpeedTestFragment.onSpeedTextClicked(tvSpeedTest, speedTestFragment, v);
		}}
	}
	
}
