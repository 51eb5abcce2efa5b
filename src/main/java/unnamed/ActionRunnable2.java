package unnamed;

import android.os.ParcelFileDescriptor;

import com.jallenia.accelerator.service.MyVpnService;
import com.jallenia.accelerator.ui.base.BaseActivity;
import com.jallenia.accelerator.ui.fragment.RecyclerViewVisibleDetector;
import com.qq.e.R;

/* kind selects which of the deferred actions runs on target */
public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target, then kind.
     */
    public ActionRunnable2(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        Object obj2 = this.target;
        // The target must have the type cast for its kind, or run throws ClassCastException.
        switch (i2) {
            case 1:
                MyVpnService myVpnService = (MyVpnService) obj2;
                try {
                    // The tunnel uses a single /32 address, MTU 1500, and the app name as the
                    // session label.
                    ParcelFileDescriptor parcelFileDescriptorEstablish = myVpnService.new Builder().setSession(myVpnService.getString(R.string.app_name)).setMtu(1500).addAddress("203.0.113.144", 32).establish();
                    // A null descriptor is not stored.
                    if (parcelFileDescriptorEstablish != null) {
                        myVpnService.setMFileDescriptor(parcelFileDescriptorEstablish);
                        // This thread then waits in stopVpn until the speed-up is stopped.
                        myVpnService.stopVpn(parcelFileDescriptorEstablish);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                String str = (String) obj2;
                int i4 = BaseActivity.defaultFlag;
                ToastUtil.show(str);
                return;
            case 3:
                RecyclerViewVisibleDetector recyclerViewVisibleDetector = (RecyclerViewVisibleDetector) obj2;
                recyclerViewVisibleDetector.notifyVisibleItems();
                return;
        }
    }
}
