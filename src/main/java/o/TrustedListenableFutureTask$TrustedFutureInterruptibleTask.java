/*
 * Runtime-visible, documented parameter annotation with a boolean enabled flag and a value string.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TrustedListenableFutureTask$TrustedFutureInterruptibleTask {
    boolean enabled() default false;

    // Has no default, so every use of the annotation must supply it.
    String value();
}
