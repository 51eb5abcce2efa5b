/*
 * Extends Function with one read-only count, arity, which every implementer must supply.
 */
package unnamed

/**
 * 任何实现了此接口的函数，都必须能够告诉系统“它需要多少个参数”。
 */
interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}
