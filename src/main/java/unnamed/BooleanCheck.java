/*
 * A no-argument callback that answers a yes-or-no question.
 */
package unnamed;

public interface BooleanCheck {
    boolean check();
}
