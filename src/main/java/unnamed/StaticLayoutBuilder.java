/*
 * Gathers StaticLayout options with defaults and turns them into a StaticLayout through
 * StaticLayout.Builder. The defaults are normal alignment, unlimited lines, no extra spacing,
 * padding on, hyphenation frequency 1 and no ellipsizing. Callers set the public fields between
 * construction and build(). build() writes a null text, end and alignment back to the fields, so a
 * later build starts from those values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * StaticLayout Builder
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StaticLayoutBuilder {
    public final android.text.TextPaint paint;
    public final int width;
    public int end;
    public int maxLines;
    public boolean includePad;
    public float lineSpacingExtra;
    public float lineSpacingMultiplier;
    public Layout.Alignment alignment;
    public CharSequence text;
    public @Nullable
    android.text.TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public int hyphenationFrequency;

    public StaticLayoutBuilder(CharSequence s, TextPaint p, int w) {
        text = s;
        // end starts at the full length; build() only lowers it, never raises it.
        end = s.length();
        paint = p;
        width = w;

        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        lineSpacingExtra = 0.0f;
        lineSpacingMultiplier = 1.0f;
        hyphenationFrequency = 1;
        includePad = true;
        ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutException {
        // A null text becomes empty, producing a layout with no characters instead of an
        // exception.
        if (text == null) {
            text = "";
        }
        // A negative width is clamped to 0 for both ellipsizing and the builder.
        int width = Math.max(0, this.width);
        CharSequence text = this.text;
        // Single-line text is shortened to the width here, on a local copy, before the builder
        // sees it.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(text, paint, width, ellipsize);
        }
        // This keeps end within the possibly shorter ellipsized text: a 40-character text cut to
        // 12 characters makes end 12.
        end = Math.min(text.length(), end);
        // Right-to-left single lines switch to ALIGN_OPPOSITE, and the change stays in the field.
        if (isRtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        final StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(maxLines);
        // Line spacing is passed only when it differs from the defaults 0 and 1.
        if (lineSpacingExtra != 0 || lineSpacingMultiplier != 1) {
            builder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        }
        // Hyphenation frequency is applied only to layouts allowing more than one line.
        if (maxLines > 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }
        return builder.build();
    }

    public static final class StaticLayoutException extends Exception {
    }
}
