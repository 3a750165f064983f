/*
 * Serializable value with optional attributes and required contents, built from a bit mask of the
 * fields that were present. Bit 2 must be set, or construction fails through the unknown-field
 * helper. If bit 1 is clear, attributes is forced to null. equals, hashCode and toString cover
 * both fields.
 */
package unnamed;

@WithSerializer
public final class Ui2 {
    public static final UiCompanion Companion = new UiCompanion();
    public final UiAttributes attributes;
    public final UiContents contents;

    public Ui2(int seen, UiAttributes attributes, UiContents contents) {
        // For example, seen = 2 keeps contents and nulls attributes, seen = 3 keeps both, and seen
        // = 1 fails.
        if ((seen & 2) != 0) {
            if ((seen & 1) == 0) {
                attributes = null;
            }
            this.attributes = attributes;
            this.contents = contents;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen, 2, UiSerializer.INSTANCE.getDescriptor());
            // This throw ends the branch for the compiler, which would otherwise see the final
            // fields left unassigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ui2)) {
            return false;
        }
        Ui2 ui = (Ui2) other;
        if (!UiComposablesKt.areEqual(this.attributes, ui.attributes)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.contents, ui.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiAttributes attrs = this.attributes;
        // A null attributes hashes as 0, giving 0 * 31 plus the contents hash.
        int result = attrs == null ? 0 : attrs.hashCode();
        result *= 31;
        UiContents contents = this.contents;
        // contents is dereferenced directly, so a null contents makes hashCode throw, while
        // attributes may be null.
        result += contents.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Ui(attributes=" + this.attributes + ", contents=" + this.contents + ")";
    }
}
