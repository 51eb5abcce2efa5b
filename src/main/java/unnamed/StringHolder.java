/*
 * A mutable box around one string, null until assigned.
 */
package unnamed;

public final class StringHolder {
  public String value;
}
