/*
 * Both methods always throw, with the given message, and never return normally.
 */
package unnamed;

public abstract class Checks {

    public static void failArgument(final String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void failState(final String msg) {
        throw new IllegalStateException(msg);
    }

}
