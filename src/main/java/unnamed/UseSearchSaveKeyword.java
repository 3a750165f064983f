/*
 * Boolean preference value with value equality: two instances are equal exactly when their flags
 * match, and the hash and string form derive from that flag alone.
 */
package unnamed;

public final class UseSearchSaveKeyword implements PreferenceValue {
    public final boolean value;

    public UseSearchSaveKeyword(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UseSearchSaveKeyword && this.value == (((UseSearchSaveKeyword) other).value);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "UseSearchSaveKeyword(value=" + this.value + ")";
    }
}
