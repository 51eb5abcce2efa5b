/*
 * Single-method function from F to T. The argument and the result may be null, and callers may
 * ignore the result.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Transformer<F, T> {
    @NullableDecl
    @CanIgnoreReturnValue
    T apply(@NullableDecl F f);
}
