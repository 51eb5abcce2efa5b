/*
 * Holds sampled-data keyframes and builds an animation from them, picked by mode. Unless mode is
 * 1, keyframes are first normalized so each keyframe's start and end share one sample grid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class KeyframeAnimationHolder extends BaseKeyframes {
  /** 0 builds a primary animation, any other value a secondary one; 1 also skips normalizing. */
  public final int mode;

  public KeyframeAnimationHolder(ArrayList list, int mode) {
    super(mode == 1 ? list : normalizeKeyframes(list));
    this.mode = mode;
  }

  @SuppressWarnings("unchecked")
  private static ArrayList<Keyframe<SampledData>> normalizeKeyframes(ArrayList<Keyframe<SampledData>> keyframes) {
    for (int i = 0; i < keyframes.size(); i++) {
      Keyframe<SampledData> keyframe = keyframes.get(i);
      if (keyframe.startValue == null || keyframe.endValue == null) {
        continue;
      }

      SampledData startShapeData = keyframe.startValue;
      SampledData endShapeData = keyframe.endValue;
      float[] startData = startShapeData.data;
      float[] endData = endShapeData.data;
      if (startData.length == endData.length) {
        continue;
      }

      // Merge both sample arrays into one sorted array without duplicates.
      float[] mergedData = new float[startData.length + endData.length];
      System.arraycopy(startData, 0, mergedData, 0, startData.length);
      System.arraycopy(endData, 0, mergedData, startData.length, endData.length);

      // For example start 0, 0.5, 1 and end 0, 1 merge to 0, 0, 0.5, 1, 1 after sorting, then
      // collapse to 0, 0.5, 1.
      Arrays.sort(mergedData);
      // NaN never equals anything, so the first value is always kept.
      float last = Float.NaN;
      int writeIndex = 0;
      for (int node = 0; node < mergedData.length; node++) {
        float value = mergedData[node];
        if (value != last) {
          mergedData[writeIndex] = value;
          writeIndex += 1;
          last = mergedData[node];
        }
      }
      mergedData = Arrays.copyOfRange(mergedData, 0, writeIndex);

      // Both ends are resampled onto the merged grid so their arrays match in length.
      startShapeData = startShapeData.resample(mergedData);
      endShapeData = endShapeData.resample(mergedData);
      keyframe = new Keyframe<>(startShapeData, endShapeData);
      keyframes.set(i, keyframe);
    }
    return keyframes;
  }

  @Override
  public final BaseKeyframeAnimation createAnimation() {
    switch (mode) {
      case 0:
        return new PrimaryKeyframeAnimation(keyframes);
      case 1:
      default:
        return new SecondaryKeyframeAnimation(keyframes);
    }
  }
}
