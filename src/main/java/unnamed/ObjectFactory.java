/*
 * Container factory that only keeps the ValueSource it is given.
 */
package unnamed;

public final class ObjectFactory implements Container.Factory<Container<Object>> {
    public final ValueSource source;

    public ObjectFactory(final ValueSource source) {
        this.source = source;
    }
}
