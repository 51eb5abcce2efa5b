package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface ResultCallback {
    // Parameter names are kept as declared even though their types are unrelated.
    void notifyChanged(PathKey nDrawDown, int position, ArrayList arrayList, PathKey nDrawUp);

    void notifyUpdate(@Nullable
    Transformer nDrawPosition, Object object);
}
