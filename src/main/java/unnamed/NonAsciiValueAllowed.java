/*
 * A runtime-retained annotation with a required value and an allowUnsafeNonAsciiValues flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValueAllowed {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
