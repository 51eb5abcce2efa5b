/*
 * Produces a value of type T each time create is called.
 */
package unnamed;

public interface MapFactory<T> {
    T create();
}
