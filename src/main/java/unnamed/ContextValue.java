/*
 * Wraps one string so instances compare and hash by that string alone, and print as
 * Context(value=...).
 */
package unnamed;

public final class ContextValue {

    public final String value;

    public ContextValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object object) {
        // A null value makes equals and hashCode throw NullPointerException.
        if (object instanceof ContextValue) {
            return this.value.equals(((ContextValue) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Context(value=", this.value, ")");
    }
}
