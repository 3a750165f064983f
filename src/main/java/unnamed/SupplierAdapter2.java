/*
 * Adapts a SupplierSource to SupplierBase and CountSupplierBase: invoke() returns source.get(),
 * while provide() and toKeyed() both return the source object itself.
 */
package unnamed;

public final class SupplierAdapter2 extends SupplierBase implements CountSupplierBase {
    public final SupplierSource source;

    public SupplierAdapter2(SupplierSource supplierSource) {
        this.source = supplierSource;
    }

    @Override
    public final ExtensionHost provide() {
        return this.source;
    }

    @Override
    public final Object invoke() {
        return this.source.get();
    }

    @Override
    public final KeyedValue toKeyed() {
        return this.source;
    }
}
