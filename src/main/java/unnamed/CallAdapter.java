/*
 * Converts a CallInvocation into another object through adapt, while Factory.get picks an adapter
 * by Type and annotations or returns null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface CallAdapter<R, T> {

    abstract class Factory {
        @Nullable
        public abstract CallAdapter get(Type type, Annotation[] annotations);
    }

    Type responseType();

    Object adapt(CallInvocation call);
}
