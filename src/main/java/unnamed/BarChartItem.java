/*
 * Immutable value holding a name and a left and a right bar value, with equality, hashing and a
 * string form over all three fields.
 */
package unnamed;

public final class BarChartItem {
    public final String name;
    public final float leftBarValue;
    public final float rightBarValue;

    public BarChartItem(String str, float leftBarValue, float rightBarValue) {
        // A null name throws NullPointerException here, before any field is set.
        str.getClass();
        this.name = str;
        this.leftBarValue = leftBarValue;
        this.rightBarValue = rightBarValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarChartItem)) {
            return false;
        }
        BarChartItem barChartItem = (BarChartItem) obj;
        if (!UiComposablesKt.areEqual(this.name, barChartItem.name)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.leftBarValue, barChartItem.leftBarValue) != 0) {
            return false;
        }
        return Float.compare(this.rightBarValue, barChartItem.rightBarValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.rightBarValue) + HashUtils.hashFloat(this.leftBarValue, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text begins with "Item(name=" rather than the class's own name.
        StringBuilder sb = new StringBuilder("Item(name=");
        sb.append(this.name);
        sb.append(", leftBarValue=");
        sb.append(this.leftBarValue);
        sb.append(", rightBarValue=");
        return Hashing.appendFloatAndBuild(sb, this.rightBarValue, ")");
    }
}
