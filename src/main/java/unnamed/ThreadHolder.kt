/*
 * Concrete ThreadHolderBase that exposes the given thread.
 */
package unnamed

class ThreadHolder(override val thread: Thread) : ThreadHolderBase()
