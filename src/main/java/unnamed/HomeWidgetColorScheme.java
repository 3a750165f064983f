/*
 * Holds a home widget's colours as packed long values. The constructor takes five of them and
 * fixes the rise, fall and five lotto range colours to defaults. Equality compares all twelve
 * values in order, hashCode folds them with multiplier 31, and toString lists each field by name.
 * Any new field must therefore be added to all three so that equal schemes hash alike.
 */
package unnamed;

public final class HomeWidgetColorScheme {
    public final long background;
    public final long textBox;
    public final long qrText;
    public final long gradient;
    public final long indexEven;
    public final long indexRise;
    public final long indexFall;
    public final long lotto1to10;
    public final long lotto11to20;
    public final long lotto21to30;
    public final long lotto31to40;
    public final long lotto41to45;

    /**
     * Callers cannot set the rise, fall or lotto colours, so two schemes built from equal
     * arguments are equal.
     */
    public HomeWidgetColorScheme(long background, long textBox, long qrText, long gradient, long indexEven) {
        long rise = DefaultColors.RISE;
        long fall = DefaultColors.FALL;
        // Each lotto literal passes through ColorMath.toHighBits before it is stored, so the
        // fields hold the converted value, not the raw literal.
        long lotto1 = ColorMath.toHighBits(4294296921L);
        long lotto11 = ColorMath.toHighBits(4284191486L);
        long lotto21 = ColorMath.toHighBits(4293751136L);
        long lotto31 = ColorMath.toHighBits(4286810788L);
        long lotto41 = ColorMath.toHighBits(4284468119L);
        this.background = background;
        this.textBox = textBox;
        this.qrText = qrText;
        this.gradient = gradient;
        this.indexEven = indexEven;
        this.indexRise = rise;
        this.indexFall = fall;
        this.lotto1to10 = lotto1;
        this.lotto11to20 = lotto11;
        this.lotto21to30 = lotto21;
        this.lotto31to40 = lotto31;
        this.lotto41to45 = lotto41;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeWidgetColorScheme)) {
            return false;
        } else {
            HomeWidgetColorScheme scheme = (HomeWidgetColorScheme) other;
            // Compares field by field through TimeValue.equal and returns false at the first
            // difference, checking in declaration order.
            if (!TimeValue.equal(this.background, scheme.background)) {
                return false;
            } else if (!TimeValue.equal(this.textBox, scheme.textBox)) {
                return false;
            } else if (!TimeValue.equal(this.qrText, scheme.qrText)) {
                return false;
            } else if (!TimeValue.equal(this.gradient, scheme.gradient)) {
                return false;
            } else if (!TimeValue.equal(this.indexEven, scheme.indexEven)) {
                return false;
            } else if (!TimeValue.equal(this.indexRise, scheme.indexRise)) {
                return false;
            } else if (!TimeValue.equal(this.indexFall, scheme.indexFall)) {
                return false;
            } else if (!TimeValue.equal(this.lotto1to10, scheme.lotto1to10)) {
                return false;
            } else if (!TimeValue.equal(this.lotto11to20, scheme.lotto11to20)) {
                return false;
            } else if (!TimeValue.equal(this.lotto21to30, scheme.lotto21to30)) {
                return false;
            } else if (!TimeValue.equal(this.lotto31to40, scheme.lotto31to40)) {
                return false;
            } else if (!TimeValue.equal(this.lotto41to45, scheme.lotto41to45)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int seed = TimeValue.SEED;
        // Starts from the background's hash times 31. Each combine call then folds in the next
        // field with multiplier 31, in declaration order.
        int hash = Long.hashCode(this.background) * 31;
        hash = BooleanStringHelper.combine(hash, 31, this.textBox);
        hash = BooleanStringHelper.combine(hash, 31, this.qrText);
        hash = BooleanStringHelper.combine(hash, 31, this.gradient);
        hash = BooleanStringHelper.combine(hash, 31, this.indexEven);
        hash = BooleanStringHelper.combine(hash, 31, this.indexRise);
        hash = BooleanStringHelper.combine(hash, 31, this.indexFall);
        hash = BooleanStringHelper.combine(hash, 31, this.lotto1to10);
        hash = BooleanStringHelper.combine(hash, 31, this.lotto11to20);
        hash = BooleanStringHelper.combine(hash, 31, this.lotto21to30);
        hash = BooleanStringHelper.combine(hash, 31, this.lotto31to40);
        // The last field is added without a further multiply, ending the fold.
        return Long.hashCode(this.lotto41to45) + hash;
    }

    @Override
    public String toString() {
        // Every colour is rendered through TimeValue.toStringValue before it is joined into the
        // text.
        String backgroundText = TimeValue.toStringValue(this.background);
        String textBoxText = TimeValue.toStringValue(this.textBox);
        String qrTextText = TimeValue.toStringValue(this.qrText);
        String gradientText = TimeValue.toStringValue(this.gradient);
        String indexEvenText = TimeValue.toStringValue(this.indexEven);
        String indexRiseText = TimeValue.toStringValue(this.indexRise);
        String indexFallText = TimeValue.toStringValue(this.indexFall);
        String lotto1to10Text = TimeValue.toStringValue(this.lotto1to10);
        String lotto11to20Text = TimeValue.toStringValue(this.lotto11to20);
        String lotto21to30Text = TimeValue.toStringValue(this.lotto21to30);
        String lotto31to40Text = TimeValue.toStringValue(this.lotto31to40);
        String lotto41to45Text = TimeValue.toStringValue(this.lotto41to45);
        // The labels are spread across helper calls in field order. Each call ends on the label of
        // the next field, whose value opens the following call.
        StringBuilder builder = AncestorKeyFactory.startConcat("HomeWidgetColorScheme(background=", backgroundText, ", textBox=", textBoxText, ", qrText=");
        StringUtil.append(builder, qrTextText, ", gradient=", gradientText, ", indexEven=");
        StringUtil.append(builder, indexEvenText, ", indexRise=", indexRiseText, ", indexFall=");
        StringUtil.append(builder, indexFallText, ", lotto1to10=", lotto1to10Text, ", lotto11to20=");
        StringUtil.append(builder, lotto11to20Text, ", lotto21to30=", lotto21to30Text, ", lotto31to40=");
        return StringUtil.finish(builder, lotto31to40Text, ", lotto41to45=", lotto41to45Text, ")");
    }
}
