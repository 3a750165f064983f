/*
 * Runtime-retained annotation naming a target function and object, with promise and internal
 * flags.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigationTarget {
    String targetObject() default "daumApps";

    String targetFunction();

    boolean isPromise();

    boolean isInternal();
}
