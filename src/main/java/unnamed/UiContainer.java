/*
 * Serializable wrapper for one UiContents, compared by d5a.k on contents and hashed from
 * contents.value. The (int, UiContents) constructor serves the generated serializer and needs bit
 * 0 of i set; otherwise rlm.i is called with the serializer's descriptor.
 */
package unnamed;

@shf
public final class UiContainer {

    public static final UiContainerCompanion Companion = new UiContainerCompanion();
    public final UiContents contents;

    public UiContainer(int i, UiContents contents) {
        if (1 != (i & 1)) {
            rlm.i(i, 1, UiContainerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiContainer)) {
            return false;
        }
        UiContainer ui = (UiContainer) other;
        if (!d5a.k(this.contents, ui.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contents.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Ui(contents=" + this.contents + ")";
    }
}
