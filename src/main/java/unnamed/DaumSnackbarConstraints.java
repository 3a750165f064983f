/*
 * Fieldless value describing fixed snackbar layout measurements in dp, whose equality, hash and
 * text all come from the same ten constants. Because nothing varies per instance, any two
 * instances are equal and share one hash.
 */
package unnamed;

public final class DaumSnackbarConstraints {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaumSnackbarConstraints)) {
            return false;
        }
        // Each DpValues.areEqual call compares a constant with itself, so equality depends only on
        // the type check above.
        return DpValues.areEqual(6.0F, 6.0F) && DpValues.areEqual(30.0F, 30.0F) && DpValues.areEqual(20.0F, 20.0F) && DpValues.areEqual(8.0F, 8.0F) && DpValues.areEqual(12.0F, 12.0F) && DpValues.areEqual(2.0F, 2.0F) && DpValues.areEqual(60.0F, 60.0F) && DpValues.areEqual(6.0F, 6.0F) && DpValues.areEqual(8.0F, 8.0F) && DpValues.areEqual(72.0F, 72.0F);
    }

    public final int hashCode() {
        // Starts from the first 6 dp hash times 31 and folds each later constant in with
        // multiplier 31, ending by adding the 72 dp hash. This is the same order the fields are
        // listed in toString.
        return Float.hashCode(72.0F) + HashUtils.combineFloat(8.0F, HashUtils.combineFloat(6.0F, HashUtils.combineFloat(60.0F, HashUtils.combineFloat(2.0F, HashUtils.combineFloat(12.0F, HashUtils.combineFloat(8.0F, HashUtils.combineFloat(20.0F, HashUtils.combineFloat(30.0F, Float.hashCode(6.0F) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String s = DpValues.format(6.0F);
        String s1 = DpValues.format(30.0F);
        String s2 = DpValues.format(20.0F);
        String s3 = DpValues.format(8.0F);
        String s4 = DpValues.format(12.0F);
        String s5 = DpValues.format(2.0F);
        String s6 = DpValues.format(60.0F);
        String s7 = DpValues.format(6.0F);
        String s8 = DpValues.format(8.0F);
        String s9 = DpValues.format(72.0F);
        // Labels pair with the constants in order: containerElevation 6, heightToFirstLine 30,
        // horizontalSpacing 20, and so on through twoLinesContainerHeight 72.
        StringBuilder builder = StringBuilderFactory.create("DaumSnackbarConstraints(containerElevation=", s, ", heightToFirstLine=", s1,
                ", horizontalSpacing=");
        StringConcat.appendAll(builder, s2, ", horizontalSpacingButtonSide=", s3, ", longButtonVerticalOffset=");
        StringConcat.appendAll(builder, s4, ", separateButtonExtraY=", s5, ", singleLineContainerHeight=");
        StringConcat.appendAll(builder, s6, ", snackbarVerticalPadding=", s7, ", textEndExtraSpacing=");
        return StringConcat.appendAllToString(builder, s8, ", twoLinesContainerHeight=", s9, ")");
    }
}
