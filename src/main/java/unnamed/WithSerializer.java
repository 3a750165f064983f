/*
 * Annotation, kept at runtime, that names a serializer class, with DataSerializer as the default
 * when none is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
    Class with() default DataSerializer.class;
}
