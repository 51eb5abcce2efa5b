/*
 * Keeps per-class method lookup caches in a concurrent map and a pool of four reusable caches.
 * Each cache records, per method name and target class, the declaring class seen so far, accepting
 * a method only when its declaring class is the same as or below the one recorded.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodHelperCache {
    public static final ConcurrentHashMap cachesByClass =
            new ConcurrentHashMap<>();

    private static final int MAX_POOL_SIZE = 4;
    public static final MethodLookupCache[] pool =
            new MethodLookupCache[MAX_POOL_SIZE];

    public static final class MethodLookupCache {
        public boolean resolved;
        public Class<?> targetClass;

        public final ArrayList signatures = new ArrayList<>();

        public final HashMap methodsByName = new HashMap<>();
        public final HashMap<String, Class<?>> declaringClasses = new HashMap<>();

        /**
         * Reused for every key, reset at the start of each call.
         */
        public final StringBuilder keyBuilder = new StringBuilder(128);

        public MethodLookupCache() {}

        public final boolean addIfCompatible(Method m, Class<?> targetClass) {
            StringBuilder sb = keyBuilder;
            sb.setLength(0);
            sb.append(m.getName()).append('>').append(targetClass.getName());
            String key = sb.toString();

            // Keep the earlier declaring class unless the new one is a subclass of it.
            Class<?> last = m.getDeclaringClass();
            Class<?> prev = declaringClasses.put(key, last);

            // For example a method declared first in Base, then in Sub extending Base, is accepted
            // and Sub is recorded; seen in reverse order, Base is refused and Sub stays.
            if (null != prev && !prev.isAssignableFrom(last)) {
                declaringClasses.put(key, prev);
                return false;
            }

            return true;
        }
    }
}
