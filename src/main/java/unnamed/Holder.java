/*
 * Mutable holder for one public int, which starts at zero.
 */
package unnamed;

public final class Holder {
  public int value;
}
