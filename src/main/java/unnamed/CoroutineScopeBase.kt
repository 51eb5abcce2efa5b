/*
 * Open internal scope class that adds nothing to BaseScope.
 */
package unnamed

internal open class CoroutineScopeBase : BaseScope()
