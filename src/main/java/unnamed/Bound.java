/*
 * Ordered levels, each either inclusive or exclusive, with a test of whether one bound comes
 * before another.
 */
package unnamed;

/**
 * Possible boundary
 */
public final class Bound {
  public static final Bound ZERO = new Bound(0, false);
  public static final Bound TWO = new Bound(2, false);
  public static final Bound FOUR = new Bound(4, false);
  public static final Bound SIX = new Bound(6, false);
  public static final Bound NINE = new Bound(9, true);
  public static final Bound[] VALUES = {
      ZERO,
      new Bound(1, true),
      TWO,
      new Bound(3, true),
      FOUR,
      new Bound(5, true),
      SIX,
      new Bound(7, true),
      new Bound(8, false),
      NINE,
      new Bound(10, false),
      new Bound(10, true),
  };
  public final int level;
  public final boolean inclusive;

  public Bound(int level, boolean inclusive) {
    this.level = level;
    this.inclusive = inclusive;
  }

  /**
   * True if this level is lower, or if the levels match and this bound is exclusive or is the NINE
   * instance itself (compared by identity). For example, (3, true) fails against (3, false), but
   * NINE passes against (9, false).
   */
  public final boolean covers(Bound other) {
    return level < other.level
      || (!inclusive || NINE == this) && level == other.level
    ;
  }
}
