/*
 * Abstract Runnable base with reassignable fields; the no-argument constructor starts them at zero
 * and BufferHolder.EMPTY.
 */
package unnamed

/**
 * 可运行任务的抽象基类，携带一个时间值 [delayMillis] 与 [dispatcher]。
 */
abstract class DelayedTask(
    @JvmField var delayMillis: Long,
    @JvmField var dispatcher: CounterOutputStream
) : Runnable {
    constructor() : this(0L, BufferHolder.EMPTY)
}
