/*
 * Rejects typing that would make the field's number exceed a fixed maximum.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

// 输入框只能输入小于或等于max的值
public final class MaxValueInputFilter implements InputFilter {
    public final int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit; returning null accepts the edit.
        try {
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= max) {
                return null;
            }
        } catch (NumberFormatException unused) {

        }
        // Empty output drops the insertion, so typing 3 after 12 with max 100 is refused; a
        // deletion's source is already empty, so deletions still go through.
        return "";
    }
}
