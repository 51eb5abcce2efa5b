/*
 * Gives each thread its own HashMap, created on that thread's first get, so threads never share a
 * map.
 */
package unnamed;

import java.util.HashMap;

public final class ThreadLocalMapHolder {
    public static final ThreadLocal threadLocalMaps;

    static {
        threadLocalMaps = new ThreadLocal() {
            @Override
            public final Object initialValue() {
                return new HashMap();
            }
        };
    }
}
