/*
 * Applies a wrapped Function1 to one half of a packed long, or to the whole argument, depending on
 * a selector fixed at construction. Selectors 0 to 3 rebuild the result as an Offset2.
 */
package unnamed;

public final class LongHalfMapper extends Lambda implements Function1 {
    public final Function1 function;
    public final int selector;

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                long packed = ((Bounds) obj).packed;
                // Selectors 0 and 2 read the high 32 bits and put the result back in the high half
                // with a zero low half. For example, a packed value of 0x0000000500000007 gives 5,
                // and a result of 10 yields 10L << 32.
                int firstInt = (int) (packed >> 32);
                long val = ((long) ((Number) function.invoke(Integer.valueOf(firstInt))).intValue()) << 32;
                return new Offset2(val);
            case 1:
                long packed2 = ((Bounds) obj).packed;
                // Selectors 1 and 3 read the low 32 bits and place the result in the low half.
                int firstInt2 = (int) (packed2 & 4294967295L);
                long val2 = ((Number) function.invoke(Integer.valueOf(firstInt2))).intValue();
                // The mask stops a negative result from filling the high half. An int of -1 widens
                // to all ones, and the mask leaves 0xFFFFFFFF with a zero high half.
                return new Offset2(val2 & 4294967295L);
            case 2:
                long packed3 = ((Bounds) obj).packed;
                int firstInt3 = (int) (packed3 >> 32);
                long val3 = ((long) ((Number) function.invoke(Integer.valueOf(firstInt3))).intValue()) << 32;
                return new Offset2(val3);
            case 3:
                long packed4 = ((Bounds) obj).packed;
                int firstInt4 = (int) (packed4 & 4294967295L);
                long val4 = ((Number) function.invoke(Integer.valueOf(firstInt4))).intValue();
                return new Offset2(4294967295L & val4);
            case 4:
                return (d3i) function.invoke(obj);
            default:
                // Any other selector, negative values included, unboxes the argument as a long and
                // passes it on.
                return function.invoke(((Number) obj).longValue());
        }
    }

    public LongHalfMapper(int i, Function1 function1) {
        super(1);
        this.selector = i;
        this.function = function1;
    }
}
