/*
 * Value object for one code search hit, holding a title, a URL and an optional Book. It defines
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class CodeSearchResult {
    public final Book book;
    public final String title;
    public final String url;

    public CodeSearchResult(String str, String str2, Book book2) {
        this.title = str;
        this.url = str2;
        this.book = book2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CodeSearchResult)) {
                return false;
            }
            CodeSearchResult codeSearchResult = (CodeSearchResult) obj;
            // title and url are compared with String.equals, so both must be non-null; book goes
            // through areEqual instead.
            if (!this.title.equals(codeSearchResult.title) || !this.url.equals(codeSearchResult.url) || !UiComposablesKt.areEqual(this.book, codeSearchResult.book)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Book book2 = this.book;
        // A null book adds 0 to the hash built from title and url.
        return DataClassSupport.combineHash(this.title.hashCode() * 31, 31, this.url) + (book2 == null ? 0 : book2.hashCode());
    }

    @Override
    public final String toString() {
        return "CodeSearchResultModel(title=" + this.title + ", url=" + this.url + ", book=" + this.book + ")";
    }
}
