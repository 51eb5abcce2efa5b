package unnamed;

/**
 * Marks ToastUtil's own frames when the caller of a toast is looked up in debug builds.
 */
public final class DebugLogger {
}
