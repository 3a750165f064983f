/*
 * Wrapper over one ParamValue. It equals another ParamsHolder exactly when their values are equal
 * and shares the value's hash.
 */
package unnamed;

public final class ParamsHolder implements ValueContainer {
    public final ParamValue value;

    public ParamsHolder(ParamValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParamsHolder) {
            return this.value.equals(((ParamsHolder) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Params(value=" + this.value + ")";
    }
}
