/*
 * Runtime-visible annotation with one flag allowing non-ASCII values, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeAsciiOption {
  boolean allowUnsafeNonAsciiValues() default false;
}
