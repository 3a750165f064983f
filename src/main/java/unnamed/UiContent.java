/*
 * Serializable holder of optional attributes and required contents, built from a mask of the
 * fields that were read.
 */
package unnamed;

@Serializable
public final class UiContent {
    public static final UiContentCompanion Companion = new UiContentCompanion();
    public final UiAttributes attributes;
    public final UiContents contents;

    public UiContent(int seenFields, UiAttributes attributes, UiContents contents) {
        // Bit 2 stands for contents. Without it, throwMissingFields is called with that
        // descriptor, and construction never completes normally.
        if (2 != (seenFields & 2)) {
            SerializerErrors.throwMissingFields(seenFields, 2, HomeFeedSlotIssueBreakingNewsItemUiSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 stands for attributes: seenFields 2 gives null attributes whatever is passed,
        // while 3 keeps the argument.
        if ((seenFields & 1) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes;
        }
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiContent)) {
            return false;
        }
        UiContent uiContent = (UiContent) other;
        if (!UiComposablesKt.areEqual(this.attributes, uiContent.attributes)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.contents, uiContent.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiAttributes attributes = this.attributes;
        // Hashes contents through its items list, and a null attributes counts as 0.
        return this.contents.items.hashCode() + ((attributes == null ? 0 : attributes.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Ui(attributes=" + this.attributes + ", contents=" + this.contents + ")";
    }
}
