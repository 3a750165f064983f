/*
 * Shares one MeasurementFlags2 created at class initialization inside a ConstantSupplier; get
 * returns the supplier's value field cast to MeasurementFlags2.
 */
package unnamed;

public final class LazySingletonProvider implements ValueProvider4 {

    public static final LazySingletonProvider instance = new LazySingletonProvider();

    public final ConstantSupplier provider = new ConstantSupplier(new MeasurementFlags2());

    public LazySingletonProvider() {
    }

    @Override
    public final Object get() {
        return (MeasurementFlags2) this.provider.value;
    }
}
