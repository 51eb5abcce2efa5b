package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Forwards every call to the wrapped object, replacing the first argument of
 * the toast calls with "android".
 */
public final class ToastHostInvocationHandler implements InvocationHandler {
    /**
     * Object that gets every call; the handler changes only the arguments passed to it.
     */
    public final Object target;

    public ToastHostInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name;
        // Only the three toast calls get their first argument replaced; every other call is passed
        // through as it is.
        switch (name = method.getName()) {
            case "cancelToast":
            case "enqueueToastEx":
            case "enqueueToast":
                // There is no break, so this falls into default; args must hold at least one
                // element here.
                args[0] = "android";
            default:
        }
        // An exception from the target comes back wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }
}
