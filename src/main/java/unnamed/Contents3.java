/*
 * A serializable wrapper around one required ContentData value, with equality, hash and text form
 * based only on that value.
 */
package unnamed;

@WithSerializer
public final class Contents3 {

    public static final Contents3Companion Companion = new Contents3Companion();
    public final ContentData data;

    /**
     * Bit 0 of seen marks data as present; without it the helper is called with the mask and the
     * descriptor, and the throw after it keeps construction from ever completing.
     */
    public Contents3(int seen, ContentData data) {
        if ((seen & 1) != 0) {
            this.data = data;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen, 1, Contents3Serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contents3)) {
            return false;
        }
        Contents3 that = (Contents3) o;
        if (!UiComposablesKt.areEqual(this.data, that.data)) {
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
