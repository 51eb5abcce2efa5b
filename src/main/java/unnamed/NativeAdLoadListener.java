/*
 * Adapts KsLoadManager native-ad load callbacks to the AdLoader's callback. Errors are forwarded
 * unchanged, and a successful load reports one ad wrapped with the loader's adConfig and adParams.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final AdLoader loader;

    public NativeAdLoadListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override public void onError(int error, String msg) {
        this.loader.callback.notifyAdFailed(error, msg);
    }

    @Override public void onNativeAdLoad(@Nullable List<KsNativeAd> dataList) {
        // A null or empty list counts as a failure with code 80001, even though the load call
        // itself succeeded.
        if (dataList == null || dataList.isEmpty()) {
            loader.callback.notifyAdFailed(80001, "load成功，list为空");
        } else {
            // Only the first non-null ad is delivered and the rest are dropped; a list holding
            // only nulls reports neither success nor failure.
            for (KsNativeAd dataRef : dataList) {
                if (dataRef != null) {
                    loader.callback.notifyAdSuccess(loader.new NativeAdWrapper(dataRef, loader.adConfig, loader.adParams), loader.adParams);
                    break;
                }
            }
        }
    }
}
