package unnamed;

/**
 * Holds an error next to two values, with no check that either side is set.
 */
public final class Triple {
    public final Throwable error;
    public final Object first;
    public final Object second;

    public Triple(Throwable value1, Object value2, Object value3) {
        this.error = value1;
        this.first = value2;
        this.second = value3;
    }
}
