/*
 * Annotation kept at runtime that carries a single Class value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassValueAnnotation {
    Class<?> value();
}
