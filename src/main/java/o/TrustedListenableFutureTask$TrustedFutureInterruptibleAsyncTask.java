/*
 * Runtime-visible, documented annotation for method parameters, with a type element that defaults
 * to "binary".
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TrustedListenableFutureTask$TrustedFutureInterruptibleAsyncTask {
    String type() default "binary";
}
