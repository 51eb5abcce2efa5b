/*
 * Receives the OAID from the Umeng listener and routes it. A null or empty value falls back to
 * OaidHelper with an OaidSdkListener that carries the same helper and ready callback; a non-empty
 * value is logged and passed straight to the ready callback.
 */
package unnamed;

import android.util.Log;

import com.jallenia.startover_lib.OaidHelper;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OaidCallback implements OnGetOaidListener {
    public final AdHelper adHelper;
    public final String accessPem;
    public final Function1 readyCallback;

    /**
     * readyCallback is stored as a Function1, so it is called through invoke with the OAID string.
     */
    public OaidCallback(AdHelper adHelper, String accessPem, OaidReadyCallback readyCallback) {
        this.adHelper = adHelper;
        this.accessPem = accessPem;
        this.readyCallback = readyCallback;
    }

    @Override
    public final void onGetOaid(String oaid) {
        AdHelper helper = this.adHelper;
        // The three captured fields are null-checked before any branching, so a null field throws
        // on either path.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        String access = this.accessPem;
        Intrinsics.checkNotNullParameter(access, "$accessPem");
        Function1 onOaidReady = this.readyCallback;
        Intrinsics.checkNotNullParameter(onOaidReady, "$onOaidReady");

        boolean oaidNotObtain;
        // An empty string is treated the same as null, so it also takes the fallback path.
        oaidNotObtain = (oaid == null || oaid.length() == 0);

        if (oaidNotObtain) {
            LogUtil.log(helper.tag,  "通过友盟获取OAID失败, 使用OAID SDK获取。");
            // accessPem is used only on this fallback, together with the helper's context.
            new OaidHelper(new OaidSdkListener(helper, onOaidReady))
                    .getDeviceIds(helper.context, access);
        } else {
            LogUtil.log(helper.tag,  "通过友盟获取OAID成功, oaid " + oaid);
            String content = "xcy-oaid: " + oaid;
            Intrinsics.checkNotNullParameter(content, "content");
            String tag = LogUtil.buildTag("");
            // Printed at Log.ERROR, so the OAID shows even at the error log level.
            Log.println(Log.ERROR, tag, content);
            // oaid is known to be non-null and non-empty here, so this check cannot fail.
            Intrinsics.checkNotNullExpressionValue(oaid, "oaid");
            onOaidReady.invoke(oaid);
        }
    }
}
