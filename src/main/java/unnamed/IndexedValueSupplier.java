/*
 * Supplies the same descriptor value on every call; the stored index has no effect on the result.
 */
package unnamed;

public final class IndexedValueSupplier implements Callback {

    public final int index;
    public final DescriptorKind value;

    public IndexedValueSupplier(DescriptorKind value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object call() {
        int index = this.index;
        return this.value;
    }
}
