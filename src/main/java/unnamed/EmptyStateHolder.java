/*
 * Holds one shared instance of a SheetItemBase subclass, created in the static initializer.
 */
package unnamed;

public final class EmptyStateHolder extends SheetItemBase {
    public static final EmptyStateHolder INSTANCE;

    static {
        INSTANCE = new EmptyStateHolder();
    }
}
