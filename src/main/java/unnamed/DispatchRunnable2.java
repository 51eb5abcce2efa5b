package unnamed;

/**
 * One runnable covers six posted actions; target must match the type that kind expects, or the
 * cast throws ClassCastException.
 */
public final class DispatchRunnable2 implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object target;

    public DispatchRunnable2(java.lang.Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        // Any kind above 4 falls to the default branch.
        switch (this.kind) {
            case 0:
                androidx.core.app.ActivityCompat.sbJCthk((android.app.Activity) this.target);
                return;
            case 1:
                Intrinsics.kwDoqe5((AdapterAnimationHelper) this.target, "this$0");
                return;
            case 2:
                com.jallenia.accelerator.ui.fragment.MineFragment mineFragment = (com.jallenia.accelerator.ui.fragment.MineFragment) this.target;
                Intrinsics.kwDoqe5(mineFragment, "this$0");
                // The shared loading dialog is dismissed and the static field cleared before the
                // toast, so the next clear starts without a stale dialog.
                android.app.Dialog progressDialog = Logger.loadingDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Logger.loadingDialog = null;
                mineFragment.showToast("清除成功");
                return;
            case 3:
                com.jallenia.accelerator.wxapi.WXEntryActivity wXEntryActivity = (com.jallenia.accelerator.wxapi.WXEntryActivity) this.target;
                int state = com.jallenia.accelerator.wxapi.WXEntryActivity.state;
                Intrinsics.kwDoqe5(wXEntryActivity, "this$0");
                wXEntryActivity.showToast("操作取消");
                // After the toast the activity closes itself.
                wXEntryActivity.finish();
                return;
            case 4:
                com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4.r2cra((Function0) this.target);
                return;
            default:
                com.google.android.exoplayer2.source.dash.DashMediaSource.r2cra((com.google.android.exoplayer2.source.dash.DashMediaSource) this.target);
                return;
        }
    }
}
