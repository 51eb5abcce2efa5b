/*
 * Holds a reflected field and makes it accessible once, at construction.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectFieldHolder<T> {
    public final Field field;

    public ReflectFieldHolder(Field field) {
        this.field = field;
        field.setAccessible(true);
    }
}
