/*
 * Runs one of three deferred actions chosen by kind, on a target cast to the type that case
 * expects: bringing up a VPN interface on the service, showing a toast with a message, or telling
 * a detector to report its visible items. Any other kind does nothing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.jallenia.accelerator.service.MyVpnService;
import com.jallenia.accelerator.ui.fragment.RecyclerViewVisibleDetector;
import com.qq.e.R;

/* kind selects which of the deferred actions runs on target */
public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as (target, kind), the reverse of the order ActionClickListener takes.
     */
    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                MyVpnService myVpnService = (MyVpnService) this.target;
                try {
                    // The interface gets a session name from the app name, an MTU of 1500 and one
                    // /32 address. establish returns null when the app is not prepared for VPN,
                    // and then nothing is stored.
                    ParcelFileDescriptor fileDescriptor = myVpnService.new Builder().setSession(myVpnService.getString(R.string.app_name)).setMtu(1500).addAddress("203.0.113.144", 32).establish();
                    if (fileDescriptor != null) {
                        myVpnService.setMFileDescriptor(fileDescriptor);
                        // This thread then waits in stopVpn until the speed-up is stopped.
                        myVpnService.stopVpn(fileDescriptor);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                String message = (String) this.target;
                ToastUtil.show(message);
                return;
            case 3:
                RecyclerViewVisibleDetector recyclerViewVisibleDetector = (RecyclerViewVisibleDetector) this.target;
                recyclerViewVisibleDetector.notifyVisibleItems();
                return;
        }
    }
}
