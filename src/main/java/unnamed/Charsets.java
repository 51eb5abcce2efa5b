package unnamed;

import java.nio.charset.Charset;

/**
 * Standard {@link Charset}s initialization holder.
 */
public final class Charsets {
    /** US-ASCII charset. */
    public static final Charset usAscii = Charset.forName("US-ASCII");

    /** ISO Latin Alphabet Number 1 (ISO-LATIN-1) charset. */
    public static final Charset iso88591 = Charset.forName("ISO-8859-1");

    /** Eight-bit UCS Transformation Format (UTF-8) charset. */
    public static final Charset utf8 = Charset.forName("UTF-8");

    /** Sixteen-bit UCS Transformation Format, little-endian byte order (UTF-16LE) charset. */
    public static final Charset utf16le;

    /** Sixteen-bit UCS Transformation Format (UTF-16) charset. */
    public static final Charset utf16;

    static {
        // The result is discarded, but an unsupported name still throws here and fails class
        // initialization.
        Charset.forName("UTF-16BE");
        utf16le = Charset.forName("UTF-16LE");
        utf16 = Charset.forName("UTF-16");
    }
}
