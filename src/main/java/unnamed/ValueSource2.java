/*
 * Supplies a local value only for PaddingKey. isAccepted matches that key, and getValue2 reads the
 * owner's offsetState as an OffsetValue. Both null-check owner first, so owner must be set before
 * either call.
 */
package unnamed;

public final class ValueSource2 extends ContextUtils2 {
    public PaddingModifierNode2 owner;

    @Override
    public final boolean isAccepted(LocalKey key) {
        owner.getClass();
        return key == PaddingKey.INSTANCE;
    }

    @Override
    public final Object getValue2(LocalKey key) {
        owner.getClass();
        boolean respectHorizontalPadding;
        respectHorizontalPadding = (key == PaddingKey.INSTANCE) ? true : false;
        if (!respectHorizontalPadding) {
            Checks3.checkState("Check failed.");
        }

        return (OffsetValue) ((SnapshotMutableState) owner.offsetState).getValue();
    }
}
