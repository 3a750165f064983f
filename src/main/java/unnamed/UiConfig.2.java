/*
 * Serializable UI configuration wrapping one UiAttributes value, whose serializer is obtained
 * through Companion. equals compares the attributes with a null-safe check, hashCode hashes only
 * attributes.values, and toString prints it under the label "Ui".
 */
package unnamed;

@WithSerializer
public final class UiConfig {

    public static final SerializerProvider4 Companion = new SerializerProvider4();

    public final UiAttributes attributes;

    // Deserialization constructor: bit 0 of seen1 marks that attributes was present.
    public UiConfig(int seen1, UiAttributes attributes) {
        // When bit 0 is clear, the missing field is reported against the
        // HomeFeedSlotAdBizBoardUiSerializer descriptor, and throw null raises a
        // NullPointerException if that call returns.
        if (1 != (seen1 & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen1, 1, HomeFeedSlotAdBizBoardUiSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiConfig)) {
            return false;
        } else {
            UiConfig var2 = (UiConfig) other;

            return UiComposablesKt.areEqual(this.attributes, var2.attributes);
        }
    }

    @Override
    public final int hashCode() {
        // Reads attributes.values directly, so a null attributes throws here, although equals
        // accepts it.
        return this.attributes.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Ui(attributes=" + this.attributes + ")";
    }
}
