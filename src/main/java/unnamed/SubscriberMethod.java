/*
 * Describes one event subscriber method with its event type, thread mode, priority and sticky
 * flag. Two instances are equal when a lazily built key of declaring class name, method name and
 * event type name matches. hashCode uses Method.hashCode, which depends only on the declaring
 * class and the method name, so equal instances hash alike.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof SubscriberMethod) {
            this.ensureMethodString();
            SubscriberMethod o = (SubscriberMethod) other;
            o.ensureMethodString();
            return methodString.equals(o.methodString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return method.hashCode();
    }

    /**
     * Synchronized so that concurrent equals calls build the cached key only once; after it is set
     * it is never rebuilt.
     */
    public final synchronized void ensureMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#');
            builder.append(method.getName());
            builder.append('(');
            builder.append(eventType.getName());
            methodString = builder.toString();
        }
    }
}
