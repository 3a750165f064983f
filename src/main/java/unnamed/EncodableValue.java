/*
 * Annotation kept at runtime. It carries a required string value and an encoded flag that defaults
 * to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodableValue {
    boolean encoded() default false;

    String value();
}
