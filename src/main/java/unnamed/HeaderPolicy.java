/*
 * Runtime-visible annotation with a required string array, value, and an optional
 * allowUnsafeNonAsciiValues flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderPolicy {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
