/*
 * Static helpers that always throw; throwIllegalArgument's Void return lets a caller use the throw
 * as an expression.
 */
package unnamed;

public abstract class Failures {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
