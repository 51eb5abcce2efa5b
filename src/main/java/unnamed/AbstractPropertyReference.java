/*
 * A settable property reference whose computeReflected returns this object, while getDelegate
 * forwards to the object that getReflected gives back. invoke, with no arguments, reads the
 * property through get(), so calling the reference yields its current value.
 */
package unnamed;

public abstract class AbstractPropertyReference extends PropertyReferenceBase implements SettableProperty {
    public AbstractPropertyReference() {
    }

    @Override
    public KCallable computeReflected() {
        // getClass() throws NullPointerException if the factory field is null; its result is
        // discarded.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        // The reflected object is cast to SettableProperty, so any other type fails with
        // ClassCastException.
        return ((SettableProperty) getReflected()).getDelegate();
    }

    public PropertyMarker.Getter getGetter_2() {
        getGetter();
        return null;
    }

    public Writable getSetter_2() {
        getSetter();
        return null;
    }

    @Override
    public Object invoke() {
        return get();
    }

    public AbstractPropertyReference(Object receiver) {
        super(receiver);
    }

    @Override
    public ReadOnlyProperty.Getter getGetter() {
        ((SettableProperty) getReflected()).getGetter();
        return null;
    }

    @Override
    public SettableProperty.Setter getSetter() {
        ((SettableProperty) getReflected()).getSetter();
        return null;
    }

    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
