/*
 * Mutable box for a Float that may stay null until set.
 */
package unnamed;

public final class NullableFloatHolder {
    public Float value;
}
