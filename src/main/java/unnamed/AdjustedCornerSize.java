package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/**
 * A wrapped {@link CornerSize} and an adjustment. This wrapper will correctly handle multiple
 * wrapping levels.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdjustedCornerSize implements CornerSize {
  public final CornerSize wrapped;
  public final float adjustment;

  public AdjustedCornerSize(float adjustment, @NonNull CornerSize other) {
    // Constructor will unwrap nested AdjustedCornerSize.
    while (other instanceof AdjustedCornerSize) {
      // Adjustments add up: wrapping 2 around an adjusted size of -3 stores -1 over the innermost
      // size.
      adjustment += ((AdjustedCornerSize) other).adjustment;
      other = ((AdjustedCornerSize) other).wrapped;
    }
    this.wrapped = other;
    this.adjustment = adjustment;
  }

  /** Requires that the wrapped CornerSizes are equal, as well as the adjustments. */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AdjustedCornerSize)) {
      return false;
    }
    AdjustedCornerSize other = (AdjustedCornerSize) obj;
    // Adjustments are compared with exact float equality.
    return wrapped.equals(other.wrapped) && adjustment == other.adjustment;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, adjustment});
  }

  /**
   * Returns an adjustment of the cornerSize of the wrapped CornerSize by the adjustment
   * value set.
   *
   * @param bounds bounds of the shape.
   * @return The cornerSize of the wrapped CornerSize with the adjustment or 0 if that would
   *     lead to a negative size.
   */
  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Clamped at zero: a wrapped size of 4 with adjustment -6 gives 0, not -2.
    return Math.max(0, wrapped.getCornerSize(bounds) + adjustment);
  }
}
