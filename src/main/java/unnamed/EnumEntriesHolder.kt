/*
 * Serializes enum entries by keeping only the enum class, taken from the entries array's component
 * type.
 */
package unnamed

import java.io.Serializable

class EnumEntriesHolder<E : Enum<E>>(entries: Array<E>) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 0
    }
    // 构造时利用反射取得数组的元素类型（即枚举类），持久化这个引用。
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    /**
     * On deserialization this holder is replaced by toEnumEntries over the class's constants,
     * looked up at read time.
     */
    private fun readResolve(): Any = enumClass.enumConstants.toEnumEntries() as Any

}
