/*
 * Wraps a keyframe list, kept as the given reference, and answers the static check, list access
 * and string form from it; subclasses inherit these final methods.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A KeyframeSource implementation that wraps a list of keyframes.
 */
public abstract class BaseKeyframes<V, O> implements KeyframeSource<V, O> {

  /** The keyframes. */
  public final List<Keyframe<V>> keyframes;

  public BaseKeyframes(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  /**
   * && binds before ||, so the source is static when it has no keyframes, or exactly one keyframe
   * that is itself static.
   */
  @Override public final boolean isStatic() {
    return keyframes.isEmpty()
        || keyframes.size() == 1 && keyframes.get(0).isStatic();
  }

  @Override public final List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    if (!keyframes.isEmpty()) {
      sb.append("values=").append(Arrays.toString(keyframes.toArray()));
    }
    return sb.toString();
  }

}
