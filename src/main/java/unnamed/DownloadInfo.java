/*
 * Holds one download request as an immutable value: a required url plus an optional referrer, MIME
 * type, content disposition, POST body and POST content type. copy derives a new instance from an
 * existing one. equals, hashCode and toString each cover all six fields, so two instances built
 * from the same values are interchangeable as map keys.
 */
package unnamed;

public final class DownloadInfo {
    // region Public properties

    public final String url;
    public final String referrer;
    public final String mimeType;
    public final String contentDisposition;
    public final String postBody;
    public final String postContentType;

    public DownloadInfo(String url, String referrer, String mimeType, String contentDisposition, String postBody, String postContentType) {
        // Rejects a null url with a NullPointerException; every other field may be null.
        url.getClass();
        this.url = url;
        this.referrer = referrer;
        this.mimeType = mimeType;
        this.contentDisposition = contentDisposition;
        this.postBody = postBody;
        this.postContentType = postContentType;
    }

    // A set bit in the mask keeps the source's value instead of the given one.
    public static DownloadInfo copy(DownloadInfo source, String mimeType, String contentDisposition, String postBody, String postContentType, int mask) {
        // url and referrer always come from source. Bits 4, 8, 16 and 32 govern mimeType,
        // contentDisposition, postBody and postContentType. For example, mask 12 keeps source's
        // MIME type and content disposition and uses the given post body and content type.
        String url = source.url;
        String referrer = source.referrer;
        String newMimeType = (mask & 4) != 0 ? source.mimeType : mimeType;
        String newContentDisposition = (mask & 8) != 0 ? source.contentDisposition : contentDisposition;
        String newPostBody = (mask & 16) != 0 ? source.postBody: postBody;
        String newPostContentType = (mask & 32) != 0 ? source.postContentType : postContentType;

        source.getClass();
        url.getClass();

        return new DownloadInfo(url, referrer, newMimeType, newContentDisposition, newPostBody, newPostContentType);
    }

    // endregion

    // region Overrides

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo other = (DownloadInfo) obj;
        // Instances are equal only when all six fields match pairwise under
        // UiComposablesKt.areEqual.
        return UiComposablesKt.areEqual(this.url, other.url) && UiComposablesKt.areEqual(this.referrer, other.referrer) && UiComposablesKt.areEqual(this.mimeType, other.mimeType) && UiComposablesKt.areEqual(this.contentDisposition, other.contentDisposition) && UiComposablesKt.areEqual(this.postBody, other.postBody) && UiComposablesKt.areEqual(this.postContentType, other.postContentType);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with a null field
        // contributing 0. url needs no null check because the constructor rejects null.
        int hashCode = this.url.hashCode() * 31;
        String str = this.referrer;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.contentDisposition;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.postBody;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.postContentType;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadInfo(url=");
        sb.append(this.url);
        sb.append(", referrer=");
        sb.append(this.referrer);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", contentDisposition=");
        sb.append(this.contentDisposition);
        sb.append(", postBody=");
        // The post body, the postContentType label, its value and the closing parenthesis are
        // handed to StringBuilderUtils.appendAndBuild, which produces the final text.
        return StringBuilderUtils.appendAndBuild(sb, this.postBody, ", postContentType=", this.postContentType, ")");
    }

    // endregion

}
