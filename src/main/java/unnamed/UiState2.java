/*
 * Holds two required serialized values, the contents and their status, as an immutable value with
 * equality and hashing.
 */
package unnamed;

@WithSerializer
public final class UiState2 {

    public static final UiStateSerializerProvider Companion = new UiStateSerializerProvider();

    public final Contents6 contents;

    public final ContentsStatus contentsStatus;

    public UiState2(int i, Contents6 contents6, ContentsStatus contentsStatus) {
        // Bits 1 and 2 of the mask mark contents and contentsStatus as present. A mask of 1 or 2
        // fails through the descriptor-based error, while 3 passes.
        if (3 != (i & 3)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, HomeFeedSlotNewsSubscriptionUiSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = contents6;
        this.contentsStatus = contentsStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState2)) {
            return false;
        }
        UiState2 uiState2 = (UiState2) obj;
        if (!UiComposablesKt.areEqual(this.contents, uiState2.contents)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.contentsStatus, uiState2.contentsStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads each field's data, so both fields and their data must be non-null here.
        return this.contentsStatus.data.hashCode() + (this.contents.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ui(contents=" + this.contents + ", contentsStatus=" + this.contentsStatus + ")";
    }
}
