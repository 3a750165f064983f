/*
 * A Function0 that returns SlotColors.buildBadgeModel(source) on each invoke, computing it anew
 * every call with nothing cached. All three kind branches make the same call.
 */
package unnamed;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final KeyedEntry source;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        KeyedEntry source = this.source;
        switch (kind) {
            case 0:
                return SlotColors.buildBadgeModel(source);
            case 1:
                return SlotColors.buildBadgeModel(source);
            default:
                return SlotColors.buildBadgeModel(source);
        }
    }

    public StateSupplier(KeyedEntry source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
