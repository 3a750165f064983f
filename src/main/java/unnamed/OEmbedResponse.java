/*
 * A serializable value with three optional strings, a title, an author name and a thumbnail URL,
 * plus value-based equality, hashing and a readable text form.
 */
package unnamed;

@WithSerializer
public final class OEmbedResponse {

    public static final OEmbedResponseCompanion Companion = new OEmbedResponseCompanion();
    public final String title;
    public final String authorName;
    public final String thumbnailUrl;

    /**
     * mask has one bit per field: 1 for title, 2 for author name and 4 for thumbnail URL. A
     * cleared bit leaves that field null whatever was passed, e.g. mask 5 keeps the title and
     * thumbnail URL and sets the author name to null.
     */
    public OEmbedResponse(String str, int mask, String authorName, String thumbnailUrl) {
        if ((mask & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((mask & 2) == 0) {
            this.authorName = null;
        } else {
            this.authorName = authorName;
        }
        if ((mask & 4) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OEmbedResponse)) {
                return false;
            }
            OEmbedResponse other = (OEmbedResponse) obj;
            if (!UiComposablesKt.areEqual(this.title, other.title) || !UiComposablesKt.areEqual(this.authorName, other.authorName) || !UiComposablesKt.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0 and each step multiplies by 31, so field order affects the result.
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authorName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.thumbnailUrl;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String authorName = this.authorName;
        String thumbnailUrl = this.thumbnailUrl;
        StringBuilder sb = new StringBuilder();
        // The text label differs from the class name, so logs show that label and not
        // OEmbedResponse.
        sb.append("YouTubeOEmbedApiModel(title=");
        sb.append(title);
        sb.append(", authorName=");
        sb.append(authorName);
        sb.append(", thumbnailUrl=");
        return StringBuilderUtils.append(sb, thumbnailUrl, ")");
    }
}
