/*
 * Captures the current thread's stack; the top frame is getStackTraceElements itself.
 */
package unnamed;

public final class StackTraces {
    public static StackTraceElement[] getStackTraceElements() {
        return new Throwable().getStackTrace();
    }
}
