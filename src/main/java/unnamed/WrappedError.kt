/*
 * Error subclass that carries a message and a cause, both nullable.
 */
package unnamed

class WrappedError(msg: String?, cause: Throwable?) : Error(msg, cause)
