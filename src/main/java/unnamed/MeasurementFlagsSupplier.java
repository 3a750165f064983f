/*
 * Singleton supplier that builds one MeasurementFlags4 when the instance is created and hands out
 * the holder's instance from get.
 */
package unnamed;

public final class MeasurementFlagsSupplier implements ValueProvider4 {
   public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();
   public final ConstantSupplier holder;

   public MeasurementFlagsSupplier() {
      MeasurementFlags4 flags = new MeasurementFlags4();
      holder = new ConstantSupplier(flags);
   }

	public final Object get() {
      // The cast throws ClassCastException if the holder's instance is of another type.
      return (MeasurementFlags4)holder.instance;
   }
}
