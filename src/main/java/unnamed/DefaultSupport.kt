package unnamed

/**
 * 不添加任何成员的默认子类
 *
 */
open class DefaultSupport: BaseSupport() {
}
