package unnamed;

import android.content.Context;

/**
 * Holds the app context and ad configuration. The context is null until it is set.
 */
public final class AdConfigHolder {
    public Context appContext = null;
    public AdConfig adConfig;
    public AdSettings adSettings;
}
