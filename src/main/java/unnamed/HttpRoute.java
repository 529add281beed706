/*
 * Annotation with runtime retention that gives an HTTP method, an optional path and a flag saying
 * whether a body is sent.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
