package unnamed

/**
 * Factory that creates a [Dispatcher].
 */
interface DispatcherFactory {
    /**
     * Creates the dispatcher.
     *
     * @param allFactories the list of factories passed by the caller.
     */
    fun createDispatcher(allFactories: List<DispatcherFactory>): Dispatcher

    /**
     * The priority of this factory.
     */
    val loadPriority: Int

    /**
     * Hint text for errors; may be `null`.
     */
    fun hintOnError(): String?
}
