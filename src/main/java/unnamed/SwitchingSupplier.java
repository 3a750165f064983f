/*
 * Function0 whose invoke chooses a computation on the owner by index: 0 wraps getSource() through
 * ValueWrapper, 1 calls compute(true), and any other index calls compute(false) when SourceChecks
 * reports the owner available, otherwise computeFallback().
 */
package unnamed;

public final class SwitchingSupplier implements Function0 {
    public final int index;
    public final OwnerSource owner;

    public SwitchingSupplier(OwnerSource ownerSource, int index) {
        this.index = index;
        this.owner = ownerSource;
    }

    @Override
    public final Object invoke() {
        int selector = index;
        OwnerSource owner = this.owner;
        switch (selector) {
            case 0:
                return ValueWrapper.wrap(owner.getSource());
            case 1:
                return owner.compute(true);
            default:
                return SourceChecks.isAvailable(owner) ? owner.compute(false) : owner.computeFallback();
        }
    }
}
