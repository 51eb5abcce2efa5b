/*
 * Plain holder of a context, a device-id service and a cache store; context starts null.
 */
package unnamed;

import android.content.Context;

/**
 * 上下文工具
 *
 */
public final class AppContextHolder {
    public Context context = null;

    public IDeviceIdService settings;

    public CacheStore cacheStore;

}
