/*
 * Value model for one code search result with an optional title, URL and book; equality, hashing
 * and text form cover all three.
 */
package unnamed;

@shf
public final class CodeSearchResultApiModel {

    public static final SerializerProvider16 Companion = new SerializerProvider16();
    public final String title;
    public final String url;
    public final CodeSearchBookApiModel book;

    /**
     * Bit 1 of n keeps str as the title, bit 2 keeps url and bit 4 keeps book, and any cleared bit
     * stores null whatever was passed. For n = 5, title and book are kept and url is null.
     */
    public CodeSearchResultApiModel(int n, String str, String url, CodeSearchBookApiModel book) {
        if ((n & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((n & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((n & 4) == 0) {
            this.book = null;
        } else {
            this.book = book;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeSearchResultApiModel)) return false;
        CodeSearchResultApiModel that = (CodeSearchResultApiModel) o;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.book, that.book)) return false;
        return true;
    }

    public final int hashCode() {
        // Null fields hash as 0, and the result is (title * 31 + url) * 31 + book, which keeps
        // hashing consistent with the null-safe equals.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31
                + (this.url == null ? 0 : this.url.hashCode());
        return result * 31 + (this.book != null ? this.book.hashCode() : 0);
    }

    public final String toString() {
        return StringBuilderUtils.builderOf("CodeSearchResultApiModel(title=", this.title, ", url=", this.url, ", book=")
                .append(this.book).append(")").toString();
    }
}
