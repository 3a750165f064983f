/*
 * One-argument function that runs a stored no-argument block and picks what to do with its
 * argument by a fixed index. Indexes 0 to 3 cast the argument, leave it unused, run the block and
 * return the unit value. Indexes 4 and 5 turn the block's numeric result into a progress range and
 * set it on the given property receiver. Index 6 and any other index return the block's result
 * rewrapped as a new Size4.
 */
package unnamed;

public final class CallbackFunction extends ArityLambda implements UnaryFunction {
    public final NullaryFunction block;
    public final int index;

    public CallbackFunction(int i, NullaryFunction function0) {
        super(1);
        this.index = i;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj) {

        int i = this.index;
        NullaryFunction function0 = this.block;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The casts in the side-effect cases still throw ClassCastException for an argument of the
        // wrong type, even though the cast values are never used.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                function0.invoke();
                break;
            case 1:
                SelectableItem selectableItem = (SelectableItem) obj;
                function0.invoke();
                break;
            case 2:
                Throwable th2 = (Throwable) obj;
                function0.invoke();
                break;
            case 3:
                long packed = ((Size4) obj).packed;
                function0.invoke();
                break;
            case 4:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                // The block's number, for example 0.4, is paired with the interval from 0.0 to 1.0
                // and stored on the receiver under the rangeInfo key.
                ProgressRange range = new ProgressRange(((Number) function0.invoke()).floatValue(), new FloatInterval(0.0f, 1.0f));
                PropertyRef[] properties = Bindings.properties;
                PropertyKey key = ConfigKeys2.rangeInfo;
                PropertyRef property = Bindings.properties[1];
                receiver.set(key, range);
                break;
            case 5:
                PropertyReceiver receiver2 = (PropertyReceiver) obj;
                ProgressRange range2 = new ProgressRange(((Number) function0.invoke()).floatValue(), new FloatInterval(0.0f, 1.0f));
                PropertyRef[] properties2 = Bindings.properties;
                PropertyKey key2 = ConfigKeys2.rangeInfo;
                PropertyRef property2 = Bindings.properties[1];
                receiver2.set(key2, range2);
                break;
            case 6:
                ScaleContext density = (ScaleContext) obj;
                long size = ((Size4) function0.invoke()).packed;
                return new Size4(size);
            // Reached for index 7 or any unlisted value, and behaves exactly like case 6.
            default:
                ScaleContext density2 = (ScaleContext) obj;
                long size2 = ((Size4) function0.invoke()).packed;
                return new Size4(size2);
        }
        return kotlinUnit;
    }
}
