/*
 * Serializable UI model wrapping one required attributes value; equality, hashing and the string
 * form depend only on that value.
 */
package unnamed;

@WithSerializer
public final class UiModel2 {
    public static final UiModel2Companion Companion = new UiModel2Companion();
    public final UiAttributes attributes;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof UiModel2)) {
            return false;
        }
        UiModel2 bandUiModel = (UiModel2) object;

        return UiComposablesKt.areEqual(this.attributes, bandUiModel.attributes);
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "Ui(attributes=" + this.attributes + ")";
    }

    /**
     * Bit 0 of i records that attributes was present; when it is clear, the helper reports the
     * missing field against the serializer descriptor, and the following throw null keeps
     * construction from ever completing in that case.
     */
    public UiModel2(int i, UiAttributes attributes) {
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, HomeHeaderIconUiSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attributes = attributes;
    }
}
