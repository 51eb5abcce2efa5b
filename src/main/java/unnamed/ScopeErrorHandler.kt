/*
 * Scope error handler whose canHandle rejects every throwable.
 */
package unnamed

/**
 * 作用域错误处理器 - 空实现，表示总是无法处理错误
 */
internal class ScopeErrorHandler(parent: ScopeParent) : ErrorHandlerBase(parent) {
    override fun canHandle(e: Throwable): Boolean {
        return false
    }
}
