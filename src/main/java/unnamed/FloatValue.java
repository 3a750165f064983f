/*
 * Immutable float wrapper for Value3 that boxes its value in getValue and compares with
 * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, which agrees with Float.hashCode.
 */
package unnamed;

public final class FloatValue extends Value3 {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatValue)) {
            return false;
        }
        FloatValue floatValue = (FloatValue) obj;
        return Float.compare(this.value, floatValue.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
