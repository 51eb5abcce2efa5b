/*
 * A no-argument callback run only for its side effect.
 */
package unnamed;

public interface VoidAction {
    void execute();
}
