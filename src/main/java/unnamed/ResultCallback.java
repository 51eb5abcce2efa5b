/*
 * Library-restricted callback pair: notifyChanged takes a key path, a depth, an accumulator list
 * and a partial path, and notifyUpdate takes a nullable Transformer with a property key.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface ResultCallback {
    void notifyChanged(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath);

    void notifyUpdate(@Nullable
    Transformer callback, Object property);
}
