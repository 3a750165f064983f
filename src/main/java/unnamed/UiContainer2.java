/*
 * Serializable holder for a single Attributes value; its equality, hash and text form all come
 * from that value.
 */
package unnamed;

@Serializable2
public final class UiContainer2 {
    public static final SerializableCompanion Companion = new SerializableCompanion();
    public final Attributes attributes;

    public UiContainer2(int i, Attributes attributes) {
        // i is a bitmask of the fields present, and bit 0 stands for attributes and must be set.
        // So 1 or 3 pass, while 0 or 2 throw using the serializer's descriptor.
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, UiContainerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiContainer2)) {
            return false;
        }
        UiContainer2 uiContainer2 = (UiContainer2) obj;
        return UiComposablesKt.areEqual(this.attributes, uiContainer2.attributes);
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
