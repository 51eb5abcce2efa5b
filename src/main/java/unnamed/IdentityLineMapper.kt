/*
 * Line mapper function that returns every input line unchanged.
 */
package unnamed

/**
 * 行映射器 - 直接返回原行字符串
 */
object IdentityLineMapper : (String) -> String {
    override fun invoke(line: String): String {
        return line
    }
}
