/*
 * Holds one static InitCallback slot shared process-wide, null until assigned.
 */
package unnamed;

public final class CallbackHolder {
    public static InitCallback callback;
    public interface InitCallback {}
}
