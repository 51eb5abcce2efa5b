/*
 * Only forwards the wrapped value to the ClassSimpleNameReference constructor and adds nothing
 * else.
 */
package unnamed;

public class ObjectWrapper extends ClassSimpleNameReference {
    public ObjectWrapper(Object value) {
        super(value);
    }
}
