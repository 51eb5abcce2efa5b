package unnamed

import java.io.Serializable

// 1. 实现 Lazy<T> 接口：确保这个类具备 Kotlin 委托属性（by lazy）的基础能力。
// 2. 实现 Serializable 接口：序列化时通过 writeReplace 写出已初始化的值，而不是初始化器。
class LazyValue<T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Null after the first read, so a second read cannot call it.
     */
    @JvmField
    var initializer: (() -> T)? = initializer
    // 3. _value：实际存储数据的地方，默认指向 UNINITIALIZED_VALUE（一个内部的单例占位符）。
    @JvmField
    var _value: Any? = UNINITIALIZED_VALUE
    /**
     * Serialization forces evaluation first, so the initializer itself is never written out.
     */
    private fun writeReplace(): Any{
        // writeReplace: 序列化前先求值，用一个已初始化的 ImmediateLazy 代替本对象写出。
        return ImmediateLazy(value)
    }
    // 实现 Lazy 的核心：获取值时进行判断。
    // 4. value 属性：当外界首次调用此属性时，它会触发 initializer 闭包进行计算，并将结果存入 _value。
    //    后续调用则直接返回 _value，保证了初始化逻辑只执行一次。
    override val value: T
        get() {
            // 此判断是为了实现“单次初始化”。
            if (_value === UNINITIALIZED_VALUE) {
                // 这是懒加载的核心起跳板：只有第一次访问时才执行。
                _value = initializer!!()
                // 执行完一次后，立即释放 initializer 引用。
                initializer = null
            }
            // 后续访问直接返回已存值
            // 由于 _value 是 Any?，这里需要强制转换回泛型 T。
            return _value as T
        }

    /**
     * Reads the stored value only and never runs the initializer.
     */
    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    // 未初始化时不触发求值，只返回提示文本。
    override fun toString(): String =
        if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
