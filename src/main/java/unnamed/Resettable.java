/*
 * Single-method interface for types that can be reset through reset().
 */
package unnamed;

/**
 * 可重置
 */
public interface Resettable {
    void reset();
}
