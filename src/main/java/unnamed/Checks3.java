/*
 * Holds helpers that always throw, each wrapping the given message in one exception type:
 * argument, state or index. failState declares a Void return but never returns normally.
 */
package unnamed;

public abstract class Checks3 {
    public static final void requireArgument(String string) {
        throw new IllegalArgumentException(string);
    }

    public static final void checkState(String string) {
        throw new IllegalStateException(string);
    }

    public static final Void failState(String string) {
        throw new IllegalStateException(string);
    }

    public static final void checkIndex(String string) {
        throw new IndexOutOfBoundsException(string);
    }
}
