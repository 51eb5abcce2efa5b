package unnamed

/**
 * 支持递归子项列表的基类。
 */
abstract class BaseFlag {
    /**
     * 返回子项列表。
     */
    abstract val children: List<BaseFlag>
}
