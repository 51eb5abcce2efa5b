/*
 * Internal unchecked exception that carries no message or cause.
 */
package unnamed

internal class PlaceholderException : RuntimeException()
