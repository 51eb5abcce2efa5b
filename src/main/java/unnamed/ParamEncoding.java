/*
 * Documented, runtime-retained annotation for method parameters that carries a string value and an
 * encoded flag, which is false unless set.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamEncoding {
  String value();

  boolean encoded() default false;
}
