/*
 * Formats a byte count as a size in 1024-based units (B, KB, MB or GB), with a caller-chosen
 * number of decimals.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class FileSizeUtils
{
    /**
     * Upper-case hexadecimal digits, indexed by a value from 0 to 15.
     */
    public static final char[] HEX_DIGITS = new char[] {
            '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B','C', 'D', 'E', 'F'
    };
    
    /**
     * Throws IllegalArgumentException for a negative precision or size; String.format uses the
     * default locale, so the decimal separator can vary by device.
     */
    @SuppressLint("DefaultLocale")
    public static String formatByteSize(int precision, long byteSize)
    {
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        } else if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        } else if (byteSize < 1024L) {
            return String.format(ResourcesKt.joinWithIndex("%.", precision, "fB"), (double) byteSize);
        } else if (byteSize < 1048576L) {
            return String.format(ResourcesKt.joinWithIndex("%.", precision, "fKB"), (double) byteSize / 1024.0);
        } else if (byteSize < 1073741824L) {
            // Sizes from 1 MiB up to just under 1 GiB are divided by 1048576; for example, 1572864
            // bytes gives 1.5.
            return String.format(ResourcesKt.joinWithIndex("%.", precision, "fMB"), (double) byteSize / 1048576.0);
        } else {
            // Every size of 1 GiB or more stays in GB, however large.
            return String.format(ResourcesKt.joinWithIndex("%.", precision, "fGB"), (double) byteSize / 1.073741824E9D);
        }
    }
}
