/*
 * Singleton matcher that accepts no key. Asking it to provide a value always throws
 * IllegalStateException.
 */
package unnamed;

public final class NeverMatcher extends ContextUtils2 {
    public static final NeverMatcher INSTANCE = new NeverMatcher();

    @Override
    public final boolean matches(ModifierKey key) {
        return false;
    }

    @Override
    public final Object provide(ModifierKey key) {
        throw new IllegalStateException("");
    }
}
