/*
 * Runtime-visible, documented parameter annotation whose one element, enabled, is false unless
 * set.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UncaughtExceptionHandlers {
    boolean enabled() default false;
}
