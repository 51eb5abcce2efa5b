/*
 * Abstract flag base that adds a mutable enabled switch, on by default.
 */
package unnamed

abstract class BaseToggle : BaseFlag() {
    /**
     * 表示是否开启
     */
    @JvmField
    var enabled = true
}
