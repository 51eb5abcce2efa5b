/*
 * Immutable bundle of an index, an AdConfig, an IntegerDataSourceFactory and an enabled flag,
 * stored exactly as passed.
 */
package unnamed;

public final class ItemConfig {
  public final int index;

  public final AdConfig spec;

  public final IntegerDataSourceFactory transform;

  public final boolean enabled;

  public ItemConfig(int i, AdConfig helper, IntegerDataSourceFactory param, boolean argb) {
    index = i;
    spec = helper;
    transform = param;
    enabled = argb;
  }
}
