/*
 * Holds one value, assigned once at construction, which may be null.
 */
package unnamed;

public class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
