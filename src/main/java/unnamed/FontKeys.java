/*
 * Defines one shared JsonKeyReader key array of four font field names.
 */
package unnamed;

public final class FontKeys
{
    public static final JsonKeyReader.KeyArray FONT_KEYS = JsonKeyReader.KeyArray.of("fFamily", "fName", "fStyle", "ascent");
}
