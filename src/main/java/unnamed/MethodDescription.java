/*
 * Marks a method with a free-text description, kept at runtime so it can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodDescription {
    /**
     * 方法描述内容。
     * 
     * @return 方法的功能说明
     */
    String value() default "";
}
