/*
 * Runtime-visible, documented parameter annotation carrying a name string and a type string that
 * defaults to "binary".
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TrustedListenableFutureTask {
    String name() default "";

    String type() default "binary";
}
