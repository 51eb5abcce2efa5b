package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.service.MyVpnService;

public final class VpnServiceMessageHandler implements Handler.Callback {
    public final MyVpnService vpnService;

    public VpnServiceMessageHandler(MyVpnService myVpnService) {
        this.vpnService = myVpnService;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        int i = MyVpnService.DEFAULT_FLAGS;
        MyVpnService myVpnService = this.vpnService;
        NullChecks.checkNotNullParameter(myVpnService, "this$0");
        NullChecks.checkNotNullParameter(msg, "msg");
        // Cancels the previous job before starting a new one, so repeated messages never leave two
        // jobs running.
        ScopeNode scopeNode = myVpnService.disconnectState;
        if (scopeNode != null) {
            scopeNode.cancel(null);
        }
        VpnStatusCallback vpnStatusCallback = new VpnStatusCallback(myVpnService);
        AppScopeHolder appScopeHolder = ServiceLocator.sharedContext;
        // The new job replaces the field; the value 3 is passed through as given.
        myVpnService.disconnectState = AdConfigHolder.launch(ScopeFactory.createScope(appScopeHolder), null, new ConnectBlock(3, "203.0.113.10", vpnStatusCallback, null), 3);
        // The second job is restarted the same way, cancel first and then replace.
        ScopeNode scopeNode2 = myVpnService.connectState;
        if (scopeNode2 != null) {
            scopeNode2.cancel(null);
        }
        BackData backData = BackData.INSTANCE;
        NullChecks.checkNotNullParameter(backData, "backData");
        myVpnService.connectState = AdConfigHolder.launch(ScopeFactory.createScope(appScopeHolder), null, new BackDataBlock(backData, null), 3);
        return false;
    }
}
