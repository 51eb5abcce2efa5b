/*
 * An IOException whose message is the source, then " -> destination" and ": message" when those
 * are given.
 */
package unnamed

import java.io.File
import java.io.IOException

/**说明：文件处理时发生了异常**/
open class FileOperationException(
    src: File,
    msg: String?,
    dst: File?
) : IOException(buildString {
    append(src.toString())
    dst?.let { append(" -> $it") }
    msg?.let { append(": $it") }
})
