/*
 * Produces integer values between keyframes: a registered value callback may supply the value,
 * otherwise start and end are blended linearly by progress within the keyframe.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends BaseKeyframeAnimation2 {

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public final Object getValue(Keyframe keyframe, float keyframeProgress) {
    return evaluateInt(keyframe, keyframeProgress);
  }

  public final int evaluateInt(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A callback result wins; a null result falls back to interpolation.
    if (valueCallback != null) {
      Integer value =
          valueCallback.getValue(
              keyframe.startFrame,
              keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue,
              keyframeProgress,
              getInterpolatedProgress(),
              progress);
      if (value != null) {
        return value;
      }
    }

    // Progress is clamped first, so with 10 to 20, progress 0.5 gives 15 and progress 1.2 gives
    // 20.
    return InterpolationUtils.lerp(
        RangeUtils.clamp(keyframeProgress, 0f, 1f), keyframe.startValue, keyframe.endValue);
  }
}
