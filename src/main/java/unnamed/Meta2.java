/*
 * Holds four metadata strings with equality, hashing and a text form over all of them.
 */
package unnamed;

public final class Meta2 {
    public final String thumbnail;
    public final String extraInfo;
    public final String contentId;
    public final String mq;

    public Meta2(String thumbnail, String extraInfo, String contentId, String mq) {
        this.thumbnail = thumbnail;
        this.extraInfo = extraInfo;
        this.contentId = contentId;
        this.mq = mq;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // thumbnail and extraInfo are compared with equals and must be non-null; contentId and
            // mq may be null and are compared through d5a.k.
            return (obj instanceof Meta2) && this.thumbnail.equals(((Meta2) obj).thumbnail)
                    && this.extraInfo.equals(((Meta2) obj).extraInfo) && d5a.k(this.contentId, ((Meta2) obj).contentId)
                    && d5a.k(this.mq, ((Meta2) obj).mq);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = hmg.f(this.thumbnail.hashCode() * 31, 31, this.extraInfo);
        String str = this.contentId;
        // A null contentId or mq contributes 0 to the hash.
        int withContentId = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mq;
        return withContentId + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form is labeled Meta, not Meta2.
        return q23.n(pr0.p("Meta(thumbnail=", this.thumbnail, ", extraInfo=", this.extraInfo, ", contentId="),
                this.contentId, ", mq=", this.mq, ")");
    }
}
