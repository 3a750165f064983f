/*
 * Serializable UI state that holds contents and a contents status, with equality, hashing and a
 * string form over both.
 */
package unnamed;

@WithSerializer
public final class UiState4 {
    public static final UiStateCompanion Companion;

    public final UiContents contents;
    public final ContentsStatus2 contentsStatus;

    public UiState4(int i, UiContents uiContents, ContentsStatus2 contentsStatus) {
        // The bitmask i must have both of its low two bits set. For example, i = 1 fails and goes
        // to throwUnknownFieldsByDescriptor with the expected mask 3.
        if (3 != (i & 3)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, UiStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = uiContents;
        this.contentsStatus = contentsStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState4)) {
            return false;
        }
        UiState4 ui = (UiState4) other;
        return UiComposablesKt.areEqual(this.contents, ui.contents) && UiComposablesKt.areEqual(this.contentsStatus, ui.contentsStatus);
    }

    @Override
    public final int hashCode() {
        // Reads each part's value field directly, so neither the parts nor their values may be
        // null. The result is the contents hash times 31 plus the status hash.
        return this.contentsStatus.value.hashCode() + (this.contents.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ui(contents=" + this.contents + ", contentsStatus=" + this.contentsStatus + ")";
    }

    static {
        UiStateCompanion companion = new UiStateCompanion();
        Companion = companion;
    }
}
