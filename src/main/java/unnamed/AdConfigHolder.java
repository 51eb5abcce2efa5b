package unnamed;

import android.content.Context;

import com.jallenia.ad.util.Utils;

/**
 * Holds the app context and ad configuration. The context is null until it is set.
 */
public final class AdConfigHolder {
    /** The app's holder, which the splash initializes. */
    public static final AdConfigHolder appConfig = new AdConfigHolder();
    /** The ad configuration once the splash has initialized it. */
    public static AdConfig config;
    public Context appContext = null;
    public AdConfig adConfig;

    public void initialize() {
        appContext = Utils.getApp();
        adConfig = new AdConfig(AppConfig.INSTANCE.getChannelId());
        config = adConfig;
    }
}
