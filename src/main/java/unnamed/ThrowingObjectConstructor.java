/*
 * Gson object constructor that never builds anything: each construct call throws a JsonIOException
 * with the stored message.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class ThrowingObjectConstructor implements ObjectConstructor<Object> {
    public final String message;

    public ThrowingObjectConstructor(final String message) {
        this.message = message;
    }

    @Override
    public final Object construct() {
        throw new JsonIOException(this.message);
    }
}
