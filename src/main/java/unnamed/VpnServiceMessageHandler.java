/*
 * Handles any message sent to the VPN service's handler by restarting two coroutines on the IO
 * dispatcher. One is a ping job running a ConnectBlock that reports through PingCallback. The
 * other is a packet-loss job running BackDataBlock over the shared BackData singleton. Each old
 * job is cancelled before its field is replaced, so the service holds one of each. The message's
 * contents are not read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.service.MyVpnService;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VpnServiceMessageHandler implements Handler.Callback {
    public final MyVpnService vpnService;

    public VpnServiceMessageHandler(MyVpnService myVpnService) {
        this.vpnService = myVpnService;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        MyVpnService myVpnService = this.vpnService;
        Intrinsics.checkNotNullParameter(myVpnService, "this$0");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Cancellation is cooperative, so the old job may still run briefly beside the new one.
        Job pingJob = myVpnService.pingJob;
        if (pingJob != null) {
            pingJob.cancel((CancellationException) null);
        }
        PingCallback pingCallback = new PingCallback(myVpnService);
        // The new job replaces the field; 3 pings per round. The host is a setting,
        // accelerator.pingHost, which runs and tests point at this machine.
        myVpnService.pingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectBlock(3, System.getProperty("accelerator.pingHost", "203.0.113.10"), pingCallback));
        Job packetLossJob = myVpnService.packetLossJob;
        if (packetLossJob != null) {
            packetLossJob.cancel((CancellationException) null);
        }
        BackData backData = BackData.INSTANCE;
        Intrinsics.checkNotNullParameter(backData, "backData");
        myVpnService.packetLossJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackDataBlock(backData));
        // Returning false lets Handler go on to its own handleMessage after this callback.
        return false;
    }
}
