/*
 * Runtime-visible annotation for fields and types that names a Class through value, with a
 * nullSafe flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ClassBinding {
  Class<?> value();

  boolean nullSafe() default true;
}
