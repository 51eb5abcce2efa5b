/*
 * A keyframe animation with an empty keyframe list that yields one fixed value, passed through the
 * value callback set in the constructor; progress is stored only so it can be forwarded to that
 * callback.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class ConstantValueKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A constantValue;

    public ConstantValueKeyframe(ValueCallback<A> valueCallback, @Nullable A value) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        constantValue = value;
    }

    @Override public void notifyListeners() {
        if (valueCallback != null)
            super.notifyListeners();
    }

    @Override public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * With no keyframes to bound it, progress always spans 0 to 1.
     */
    @Override public float getMaxProgress() {
        return 1.0f;
    }

    @Override public A getValue() {
        // Passes 0 for both frame times, the constant as both start and end value, and the same
        // progress for all three progress arguments; valueCallback must be non-null here or this
        // throws NullPointerException.
        return valueCallback.getValueInternal(0.0f, 0.0f, constantValue, constantValue, progress, progress, progress);
    }

    @Override public A getValueAt(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }
}
