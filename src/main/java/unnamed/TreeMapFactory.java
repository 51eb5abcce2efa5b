/*
 * Map factory that returns a new, empty TreeMap on each call, with keys kept in natural order.
 */
package unnamed;

import java.util.TreeMap;

public final class TreeMapFactory implements MapFactory<Object> {

    @Override
    public final Object create() {

        return new TreeMap<>();
    }
}
