/*
 * Keyframe list of KeyframeValue items; createKeyframes returns a new KeyframeValueAnimation over
 * the stored keyframes on each call.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyframeList extends AnimatableKeyframes<KeyframeValue, KeyframeValue> {

    public KeyframeList(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final AnimatedValue<KeyframeValue, KeyframeValue> createKeyframes() {
        return new KeyframeValueAnimation(this.keyframes);
    }
}
