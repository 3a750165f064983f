/*
 * Singleton handler whose only method throws the failure that CommonHelpers.failureFor builds from
 * its first argument. The second argument is ignored. The class initializer also calls bn6.c once.
 */
package unnamed;

public final class UnsupportedOperationHandler2 implements nrc {
    public static final UnsupportedOperationHandler2 INSTANCE = new UnsupportedOperationHandler2();

    static {
        bn6.c("clsId");
    }

    @Override
    public final void a(Object value, Object other) {
        throw CommonHelpers.failureFor(value);
    }
}
