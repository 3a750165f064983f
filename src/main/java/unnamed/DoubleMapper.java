/*
 * Converts a number through a MapperOwner's range. Mode 0 clamps the input to [min, max] and then
 * applies forward. Any other mode applies inverse and then clamps the result. For example, with
 * min 0 and max 10, input 12 in mode 0 passes 10 to forward.
 */
package unnamed;

public final class DoubleMapper extends Lambda implements Function1 {
    public final int mode;
    public final MapperOwner owner;

    public DoubleMapper(MapperOwner owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                MapperOwner numericValue = this.owner;
                Number number = (Number) value;
                return numericValue.forward.map(MathUtil.clamp(number.doubleValue(), numericValue.min, numericValue.max));
            default:
                MapperOwner number2 = this.owner;
                Number number3 = (Number) value;
                double clamp = number2.inverse.map(number3.doubleValue());
                return MathUtil.clamp(clamp, number2.min, number2.max);
        }
    }
}
