/*
 * Label and value pair with equality over both strings. hashCode is the label hash × 31 plus the
 * value hash. For example, label "a" (97) and value "b" (98) give 3105.
 */
package unnamed;

public final class Option2 {
    public final String label;
    public final String value;

    /**
     * Stores both strings as given, and equals, hashCode and toString all read them directly.
     */
    public Option2(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option2)) {
            return false;
        }
        Option2 other = (Option2) obj;
        return this.label.equals(other.label) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.concat("Option(label=", this.label, ", value=", this.value, ")");
    }
}
