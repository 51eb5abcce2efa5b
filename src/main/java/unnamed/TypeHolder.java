/*
 * Abstract generic base whose only member is a public no-argument constructor.
 */
package unnamed;

public abstract class TypeHolder<T> {

    public TypeHolder() {
    }
}
