/*
 * Serializable UI model whose deserializing constructor takes a seen bitmask: contents and
 * contentsStatus must both be present, and attributes is optional and null when absent.
 */
package unnamed;

@Serializable
public final class UiModel {

    public final UiAttributes attributes;

    public final UiContents contents;

    public final UiContentsStatus contentsStatus;

    public static final UiModelCompanion Companion;

    static {
        Companion = new UiModelCompanion();
    }

    public UiModel(int seen, UiAttributes attributes, UiContents contents, UiContentsStatus contentsStatus) {
        // Mask 6 needs bits 2 and 4; for example seen 4 lacks contents and throws, while 6 or 7
        // passes.
        if ((seen & 6) != 6) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, UiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks attributes; seen 6 leaves it null.
        if ((seen & 1) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes;
        }
        this.contents = contents;
        this.contentsStatus = contentsStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UiModel) && Intrinsics.areEqual(this.attributes, ((UiModel) other).attributes) && Intrinsics.areEqual(this.contents, ((UiModel) other).contents) && Intrinsics.areEqual(this.contentsStatus, ((UiModel) other).contentsStatus);
    }

    @Override
    public final int hashCode() {
        UiAttributes attributes = this.attributes;
        int attributesHashCode = attributes == null ? 0 : attributes.hashCode();
        // The hash uses contents.value rather than contents itself, and it needs contents and
        // contentsStatus to be non-null.
        return this.contentsStatus.hashCode() + (this.contents.value.hashCode() + attributesHashCode * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Ui(attributes=" + this.attributes + ", contents=" + this.contents + ", contentsStatus=" + this.contentsStatus + ")";
    }

}
