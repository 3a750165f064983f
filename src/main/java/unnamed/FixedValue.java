package unnamed;

/**
 * ValueOption holding a constant value, returned as it is by getValue, with equality, hashing and
 * text all delegated to that value.
 */
public final class FixedValue extends ValueOption {
    public final ConstantValue value;

    public FixedValue(ConstantValue node) {
        this.value = node;
    }

    @Override
    public final ResolvedValue getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their values are equal, which keeps equals
        // consistent with hashCode.
        if (!(obj instanceof FixedValue) || !this.value.equals(((FixedValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Fixed(value=" + this.value + ")";
    }
}
