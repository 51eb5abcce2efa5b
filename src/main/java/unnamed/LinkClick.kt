/*
 * Builds a spannable copy of the text and searches it for the two bracketed titles. Each title
 * that is found gets a click span whose tap runs the onClick that the paired applier put into a
 * fresh SpanBuilder, plus a colour span when one was set. The text is then replaced and tap
 * handling is switched on.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hnjm.accelerator.R

/**
 * Makes 《用户协议》 and 《隐私政策》 in this text tappable; [callback] gets the page's url
 * (LinkSpanApplier's service page, ClickableSpanApplier's policy page).
 */
fun TextView.setLinkClick(
    color: Int? = ContextCompat.getColor(context, R.color.c_primary),
    callback: (String) -> Unit
) {
    val spannable = SpannableString(text)
    listOf(
        "《用户协议》" to LinkSpanApplier(color, callback),
        "《隐私政策》" to ClickableSpanApplier(color, callback)
    ).forEach { (name, applier) ->
        val start = spannable.indexOf(name)
        // A missing title is skipped. Only its first occurrence is linked: in "请阅读《用户协议》" start is
        // 3 and end is 9, since the title is six characters.
        if (start < 0) return@forEach
        val end = start + name.length
        // The applier is a function on SpanBuilder that fills in its color and onClick.
        val builder = SpanBuilder().also(applier)
        spannable.setSpan(object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                // With no onClick set, the tap does nothing.
                builder.onClick?.invoke()
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A null colour adds no colour span, so the link keeps the text's own colour.
        builder.color?.let {
            spannable.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannable
    // Without LinkMovementMethod, taps are not sent to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}
