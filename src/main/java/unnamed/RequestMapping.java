/*
 * Method annotation, kept at runtime for reflection, that describes a request by path, method and
 * whether a body is sent; method has no default and must always be given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RequestMapping {
    /** 请求的URL地址 */
    String path() default "";

    /** 请求方式 */
    String method();

    /** 是否需要请求内容 */
    boolean hasBody() default false;
}
