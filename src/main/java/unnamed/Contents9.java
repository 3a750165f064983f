/*
 * Serializable holder of one ContentData value, with equality, hashing and toString based on that
 * single field.
 */
package unnamed;

@Serializable2
public final class Contents9 {
    public static final ContentsCompanion Companion = new ContentsCompanion();

    public final ContentData data;

    public Contents9(int seen0, ContentData data) {
        // Bit 0 of seen0 marks data as present; when it is clear, the descriptor-based
        // missing-field helper is called and the throw null that follows ends the constructor
        // either way.
        if (1 != (seen0 & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen0, 1, HomeFeedSlotShortsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contents9)) {
            return false;
        }
        Contents9 contents9 = (Contents9) obj;
        if (!UiComposablesKt.areEqual(this.data, contents9.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Contents(data=" + this.data + ")";
    }
}
