/*
 * Holds a numbered label whose text is the name of source's field, along with how many decimal
 * digits maxValue needs. Bits of mask select defaults: bit 0x10 makes extra null instead of 0, and
 * bit 0x20 makes parent null instead of the given one.
 */
package unnamed;

public final class NumberedLabel extends BaseItem {
    public final ReflectedFieldAccess source;
    public final int startIndex;
    public final int maxValue;
    public final String label;
    public final Integer extra;
    public final StateHolder6 parent;
    public final int digitCount;

    public NumberedLabel(ReflectedFieldAccess source, int startIndex, int maxValue, StateHolder6 parent, int mask) {
        super();
        Integer defaultExtra = 0;
        String name = source.field.getName();
        Integer extraValue = (mask & 0x10) != 0 ? null : defaultExtra;
        StateHolder6 parentValue = (mask & 0x20) != 0 ? null : parent;

        this.source = source;
        this.startIndex = startIndex;
        this.maxValue = maxValue;
        this.label = name;
        this.extra = extraValue;
        this.parent = parentValue;

        // Calculate digit count based on maxValue
        int digits;
        // digitCount counts the digits of maxValue up to 999: 7 gives 1, 42 gives 2 and 250 gives
        // 3, and any negative value also gives 1.
        if (maxValue < 10) {
            digits = 1;
        } else if (maxValue < 100) {
            digits = 2;
        } else if (maxValue < 1000) {
            digits = 3;
        } else {
            // A maxValue of 1000 or more is rejected with a "Max value ... is too large" message,
            // and no object is built.
            Logger3.throwIllegalArgument(FragmentEffectUtils.wrap(maxValue, "Max value ", " is too large"));
            throw null;
        }
        this.digitCount = digits;
    }

    @Override
    public final ReflectedFieldAccess getSource() {
        return this.source;
    }

    @Override
    public final Object getExtra() {
        return this.extra;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final StateHolder6 getParent() {
        return this.parent;
    }
}
