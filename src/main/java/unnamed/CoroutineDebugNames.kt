/*
 * Holds a zero default value; its initializer looks up two canonical class names and falls back to
 * fixed strings when a lookup throws.
 */
package unnamed

internal object CoroutineDebugNames {
    @JvmField val defaultValue: Int = 0

    init {
        val BASE_CONTINUATION_IMPL_CLASS =
            runCatching { BaseContinuation::class.java.canonicalName }.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")
        val STACKTRACE_RECOVERY_CLASS =
            runCatching { CoroutineDebugNames::class.java.canonicalName }.getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")
    }
}
