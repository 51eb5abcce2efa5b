package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A delegate for determining the size associated with a corner from the given bounds.
 */
public interface CornerSize {
  /**
   * Computes the corner size.
   *
   * @param bounds the bounds used to compute the corner size
   * @return The corner size.
   */
  float getCornerSize(@NonNull RectF bounds);
}
