/*
 * Pairs a slot model with its slot options; both are fixed at construction.
 */
package unnamed;

public final class ResolvedSlot {
    public final SlotOptions options;
    public final SlotModel slot;

    public ResolvedSlot(SlotModel slot, SlotOptions options) {
        this.slot = slot;
        this.options = options;
    }
}
