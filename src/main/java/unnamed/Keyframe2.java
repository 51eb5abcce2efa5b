/*
 * Mutable holder for a start and end value of type T, plus rotation, scale and translation floats.
 * All fields are public and start as null or 0.
 */
package unnamed;

public final class Keyframe2<T> {
    public T end;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public T start;
    public float translateX;
    public float translateY;
}
