/*
 * Exposes the constant UNSET as 0 and, when the class loads, checks whether java.lang.ClassValue
 * can be loaded.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class UnsetMarker {
    public static final int UNSET = 0;

    static {
        // Probes whether java.lang.ClassValue is available; the outcome is not kept.
        Object lookup;
        try {
            lookup = Class.forName("java.lang.ClassValue");
        } catch (Throwable throwable) {
            lookup = new Failure(throwable);
        }
        // A loaded class becomes TRUE, while a caught Throwable, wrapped in a Failure, becomes
        // FALSE.
        if(!(lookup instanceof Failure)) {
            Class classValueClass = (Class)lookup;
            lookup = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean supported = (Boolean)(lookup instanceof Failure ? fallback : lookup);
    }
}
