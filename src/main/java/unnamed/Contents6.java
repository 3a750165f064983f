/*
 * Serializable holder of one ContentsData, compared by value. The constructor reads a mask of seen
 * fields and requires bit 0 for data; otherwise it calls throwUnknownFieldsByDescriptor and
 * throws. For example seen 0 fails, while seen 1 or 3 passes.
 */
package unnamed;

@WithSerializer
public final class Contents6 {
    public static final SerializerProvider24 Companion = new SerializerProvider24();
    public final ContentsData data;

    public Contents6(int seen, ContentsData data) {
        if (1 != (seen & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen, 1, ContentsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise data is compared through areEqual.
        if (this != obj) {
            if (!(obj instanceof Contents6)) return false;
            Contents6 contents6 = (Contents6)obj;
            if (!UiComposablesKt.areEqual(this.data, contents6.data)) return false;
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
