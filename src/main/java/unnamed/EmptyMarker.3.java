package unnamed;

/**
 * No fields or methods; instances differ only by identity.
 */
public final class EmptyMarker {
}
