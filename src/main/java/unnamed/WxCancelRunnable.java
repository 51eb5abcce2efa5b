package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable covers several posted actions; target must match the type that kind expects, or the
 * cast throws ClassCastException.
 */
public final class WxCancelRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object target;

    public WxCancelRunnable(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds other than 3 do nothing.
        switch (this.kind) {
            case 3:
                com.jallenia.accelerator.wxapi.WXEntryActivity wXEntryActivity = (com.jallenia.accelerator.wxapi.WXEntryActivity) this.target;
                // Fails at once if target is null, before any toast is shown.
                Intrinsics.checkNotNullParameter(wXEntryActivity, "this$0");
                wXEntryActivity.showToast("操作取消");
                // After the toast the activity closes itself.
                wXEntryActivity.finish();
                return;
        }
    }
}
