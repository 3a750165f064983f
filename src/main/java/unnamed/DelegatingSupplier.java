/*
 * No-argument supplier that builds a badge model from the stored trend items; index 0 and every
 * other index make the same call, so index does not change the result.
 */
package unnamed;

public final class DelegatingSupplier implements Function0 {
    public final int index;
    public final RealtimeTrendItems provider;

    public DelegatingSupplier(RealtimeTrendItems provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                RealtimeTrendItems it = this.provider;
                return SlotColors.buildBadgeModel(it);
            default:
                RealtimeTrendItems it2 = this.provider;
                return SlotColors.buildBadgeModel(it2);
        }
    }
}
