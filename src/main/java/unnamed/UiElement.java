/*
 * Serializable element holding one attributes object. Equality, hashing and the string form all
 * delegate to that object.
 */
package unnamed;

@WithSerializer
public final class UiElement {
    public static final UiElementCompanion Companion = new UiElementCompanion();

    public final UiAttributes attributes;

    /**
     * Bit 0 of i marks whether attributes was present in the input. For example, i = 1 stores it,
     * while i = 0 goes to the unknown-fields error path with the serializer's descriptor.
     */
    public UiElement(int i, UiAttributes uiAttributes) {
        if (1 == (i & 1)) {
            this.attributes = uiAttributes;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, UiElementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiElement)) {
            return false;
        }
        UiElement uiElement = (UiElement) other;
        // Two elements are equal when their attributes compare equal through
        // UiComposablesKt.areEqual.
        return UiComposablesKt.areEqual(this.attributes, uiElement.attributes);
    }

    public final int hashCode() {
        return this.attributes.hashCode();
    }

    public final String toString() {
        return "Ui(attributes=" + this.attributes + ")";
    }

}
