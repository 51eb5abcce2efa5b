/*
 * Builds one shared KeyArray of six JSON keys at class load.
 */
package unnamed;

public final class KeyArrayHolder {
  public static final JsonValueReader.KeyArray keyArray
      = JsonValueReader.KeyArray.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
