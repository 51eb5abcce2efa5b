/*
 * Entry-set view whose clear, isEmpty and size read the backing map through a cast to
 * MapViews.BackedMap.Entries, so a concrete subclass must be that type. removeAll and retainAll
 * use the BaseSet versions first. If those throw UnsupportedOperationException, they fall back to
 * removing entries one by one or to retaining by key. Subclasses decide membership through
 * contains.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public abstract class EntrySetView<K, V> extends SetSupport.BaseSet<Map.Entry<K, V>> {
    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        ((MapViews.BackedMap.Entries) this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapViews.BackedMap.Entries) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Each element goes through this view's remove. The result is true if any single
            // removal changed the map.
            boolean modified = false;
            for (Object element : collection) {
                modified |= ((MapViews.BackedMap.Entries) this).remove(element);
            }
            return modified;
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Capacity large enough to hold all keys without rehashing.
            int size = collection.size();
            // Worked values: size 2 passes the non-negative check and becomes 3; size 12 becomes
            // 12 / 0.75 + 1 = 17; size 1073741824 or more becomes Integer.MAX_VALUE.
            if (size < 3) {
                ArgChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) (size / 0.75F + 1.0F);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object next : collection) {
                // The cast to Map.Entry relies on contains accepting only entries. Elements it
                // rejects add no key and so keep nothing.
                if (contains(next)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            // Retaining on the map's key set removes every mapping whose key was not collected,
            // and this view shrinks with it.
            return ((MapViews.BackedMap.Entries) this).map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((MapViews.BackedMap.Entries) this).map.size();
    }
}
