/*
 * Creates instances by invoking a stored Method with a null receiver, so the method must be
 * static, passing the requested class and Object.class as arguments after checkInstantiable
 * accepts the class; the result is cast unchecked to T.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodAdapter extends ObjectAllocator {
    public final Method method;

    public ReflectiveMethodAdapter(Method method) {
        super();
        this.method = method;
    }

    @Override
    public final <T> T create(Class<T> cls) throws Exception {
        ObjectAllocator.checkInstantiable(cls);
        return (T) this.method.invoke(null, cls, Object.class);
    }
}
