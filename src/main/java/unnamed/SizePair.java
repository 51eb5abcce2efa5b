/*
 * Mutable, serializable holder for two int values, both zero by default.
 */
package unnamed;

import java.io.Serializable;

public final class SizePair implements Serializable {

  public int firstValue;
  public int secondValue;
}
