package unnamed;

/**
 * Compared by value. toString gives, for example, TorchMode(value=1), and hashCode is the value
 * itself.
 */
public final class TorchMode {
    public final int value;

    public TorchMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TorchMode) {
            return this.value == ((TorchMode) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtils.concatWithIntAndChar("TorchMode(value=", this.value, ')');
    }
}
