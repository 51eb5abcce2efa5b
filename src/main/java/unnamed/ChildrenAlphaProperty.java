/*
 * Animatable property that keeps an alpha value in a view tag on a ViewGroup and copies it onto
 * the group's children when set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jallenia.ad.R;

/** Property that stores an alpha value on a {@link ViewGroup} and applies it to all its children. */
public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @NonNull
    @Override
    public Object get(@NonNull Object object) {
        // The tag is the only stored state, so get reads back what the last set wrote.
        final Float tag =
                (Float) ((ViewGroup) object).getTag(com.jallenia.ad.R.id.mtrl_internal_children_alpha_tag);
        // A group never set through this property reports fully opaque, 1.0.
        return tag != null ? tag : 1.0f;
    }

    @Override
    public void set(@NonNull Object object, @NonNull Object value) {
        final ViewGroup group = (ViewGroup) object;
        final float alpha = (Float) value;
        group.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        // Only children present now are updated; children added later keep their own alpha.
        final int childrenCount = group.getChildCount();
        for (int index = 0; index < childrenCount; ++index)
            group.getChildAt(index).setAlpha(alpha);
    }
}
