/*
 * Serializable notice with an optional url and title and value equality over both.
 */
package unnamed;

@WithSerializer
public final class NoticeApiModel {
    public static final SerializerHolder14 Companion = new SerializerHolder14();

    public final String url;
    public final String title;

    /**
     * Bit 1 of i keeps url and bit 2 keeps title; an unset bit forces the field to null. For
     * example, i = 2 keeps only title.
     */
    public NoticeApiModel(int i, String url, String title) {
        if ((i & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeApiModel)) {
            return false;
        }
        NoticeApiModel other = (NoticeApiModel) obj;
        return UiComposablesKt.areEqual(url, other.url) && UiComposablesKt.areEqual(title, other.title);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        String title = this.title;
        // A null field adds 0; a url-only notice hashes to url hash * 31.
        return (title != null ? title.hashCode() : 0) + ((url == null ? 0 : url.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("NoticeApiModel(url=", url, ", title=", title, ")");
    }
}
