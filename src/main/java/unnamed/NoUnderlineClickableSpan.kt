/*
 * Base for clickable spans whose text keeps the paint's current style; subclasses supply onClick
 * but cannot restyle.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan: ClickableSpan() {
    // 不改动绘制状态：既不加下划线，也不设置链接颜色
    final override fun updateDrawState(ds: TextPaint) {
    }

}
