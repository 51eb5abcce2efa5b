/*
 * Scope node that links to an optional parent in init, which runs before the isRoot initializer.
 * It then computes once whether any ancestor in the chain is a root.
 */
package unnamed

internal open class ScopeRoot(parent: ScopeParent?) : ScopeNode(true), ScopeMarker {
    //属性初始化
    init {
        //添加到父级节点中
        attachToParent(parent)
    }

    /**
     * 父级链中是否存在 isRoot 为 true 的节点
     */
    final override val isRoot: Boolean =
            //获取当前的链接对象
          (element as? ScopeLinkImpl)?.parentNode?.let { gp ->
              //循环向上查找父级
              generateSequence(gp) {
                  (it.element as? ScopeLinkImpl)?.parentNode
              }.any {
                  it.isRoot
              }
          } ?: false

    /**
     * Always true for this class, whatever its parents are.
     */
    final override val isOutermost: Boolean
        get() = true
}
