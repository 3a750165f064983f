/*
 * Value3 that holds one double, returns it boxed from getValue, and compares it by Double
 * semantics.
 */
package unnamed;

public final class DoubleValue extends Value3 {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DoubleValue)) return false;
      DoubleValue that = (DoubleValue) other;
      // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
      // Double.hashCode, so equal values always hash alike.
      if (Double.compare(value, that.value) != 0) return false;
      return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

}
