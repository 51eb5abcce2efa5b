/*
 * Unchecked exception that carries a message and, optionally, a LinkageError as its cause.
 */
package unnamed;

public final class WrappedLinkageException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public WrappedLinkageException(String message) {
        super(message);
    }

    public WrappedLinkageException(String message, LinkageError cause) {
        super(message, cause);
    }
}
