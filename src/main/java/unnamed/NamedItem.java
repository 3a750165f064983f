/*
 * Base type whose instances print as their runtime class's simple name.
 */
package unnamed;

public abstract class NamedItem {
    public abstract int kind();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
