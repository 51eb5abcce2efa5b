/*
 * Callback contract whose single method turns an enabled flag into an allow-or-deny answer.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface AllowanceCallback extends CallbackBase {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean shouldAllow(boolean enabled);
}
