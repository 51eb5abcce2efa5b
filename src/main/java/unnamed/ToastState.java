package unnamed;

/**
 * The state that ToastUtil keeps between init and show.
 */
public interface ToastState {
}
