/*
 * Immutable holder of a Throwable and two values, each fixed once by the constructor.
 */
package unnamed;

public final class Triple {
    public final Throwable error;
    public final Object first;
    public final Object second;

    public Triple(Throwable error, Object first, Object second) {
        this.error = error;
        this.first = first;
        this.second = second;
    }
}
