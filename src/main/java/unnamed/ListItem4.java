/*
 * Holds an immutable list item: a name, a float value, a description and a highlight flag. equals,
 * hashCode and toString all use these four fields.
 */
package unnamed;

public final class ListItem4 {
    public final String name;
    public final float value;
    public final String description;
    public final boolean isHighlighted;

    public ListItem4(String name, float value, String description, boolean isHighlighted) {
        // A null name or description throws NullPointerException at construction.
        name.getClass();
        description.getClass();
        this.name = name;
        this.value = value;
        this.description = description;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItem4)) {
            return false;
        }
        ListItem4 o = (ListItem4) other;

        if (!UiComposablesKt.areEqual(this.name, o.name)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which ==
        // would not do.
        if (Float.compare(this.value, o.value) != 0) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.description, o.description)) {
            return false;
        }
        return this.isHighlighted == o.isHighlighted;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the name, then the value, then the description, and adds the flag's hash
        // last; it uses the same fields as equals.
        int result = HashUtils.mixFloat(this.value, this.name.hashCode() * 31, 31);
        return Boolean.hashCode(this.isHighlighted) + HashUtils.mixString(result, 31, this.description);
    }

    @Override
    public final String toString() {
        return "Item(name=" + this.name + ", value=" + this.value + ", description=" + this.description + ", isHighlighted=" + this.isHighlighted + ")";
    }
}
