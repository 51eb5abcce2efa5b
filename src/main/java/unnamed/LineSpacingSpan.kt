/*
 * Line height span that adds extraDescent below paragraph lines covered by the span, then takes it
 * back on the span's final line.
 */
package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class LineSpacingSpan(
    /**
     * 额外增加的行间距
     */
    private val extraDescent: Int
) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        top: Int,
        bottom: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spanned = text as Spanned
        val spanEnd = spanned.getSpanEnd(this)
        if (top == bottom) {
            fm.descent = fm.descent + extraDescent
        } else if (text[start - 1] == '\n') {
            fm.descent = fm.descent + extraDescent
        }
        //当结束的索引是span对象结束索引时
        if (end == spanEnd || end - 1 == spanEnd) {
            fm.descent = fm.descent - extraDescent
        }
    }
}
