/*
 * LinkTarget that wraps a string; its equality, hash and text form all come from that string.
 */
package unnamed;

public final class Url implements LinkTarget {
    public final String value;

    public Url(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null value makes equals and hashCode throw NullPointerException, while a null other
        // just returns false.
        if (other instanceof Url) {
            return this.value.equals(((Url) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Url(value=", this.value, ")");
    }
}
