/*
 * Serializable UI config holding one set of icon tint attributes; equality, hash code and text
 * form all come from them.
 */
package unnamed;

@WithSerializer
public final class UiConfig {

    public static final UiConfigCompanion Companion = new UiConfigCompanion();
    public final IconTintAttributes attributes;

    public UiConfig(int seen0, IconTintAttributes attributes) {
        // Bit 0 marks the attributes as present; they are required, so without them the helper
        // reports the fields against the serializer's descriptor.
        if (1 == (seen0 & 1)) {
            this.attributes = attributes;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen0, 1, UiConfigSerializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly so the final field is never left unassigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UiConfig)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.attributes, ((UiConfig) obj).attributes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "Ui(attributes=" + this.attributes + ")";
    }
}
