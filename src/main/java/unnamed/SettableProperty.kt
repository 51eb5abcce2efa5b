package unnamed

/**
 * Describes a read-write property with a setter.
 *
 * @param V Type of the property value.
 */
public interface SettableProperty<V> : ReadOnlyProperty<V>, PropertyMarker {

    /**
     * Setter is both Writable and a plain function, so it can be called directly with the new
     * value.
     */
    public val setter: Setter<V>

    public interface Setter<V> : Writable<V>, (V) -> Unit
}
