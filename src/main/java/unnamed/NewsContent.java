/*
 * Holds one news entry, built from a seen mask that is checked against NewsContentSerializer's
 * descriptor. Three id strings, urlWithoutType and the two media flags are required, and every
 * other field is nullable. The constructor stores null for any optional field whose seen bit is
 * missing. equals, hashCode and toString all walk the same fourteen fields in declaration order,
 * so a field added to one of them has to be added to all.
 */
package unnamed;

@shf
public final class NewsContent {
    public static final ArticleSerializerHolder Companion = new ArticleSerializerHolder();
    public final String docId;
    public final String cpContentId;
    public final String newsId;
    public final String title;
    public final String url;
    public final String thumbnailUrl;
    public final boolean containsImage;
    public final boolean containsVideo;
    public final String status;
    public final Long createDate;
    public final Long lastModifiedDate;
    public final String urlWithoutType;
    public final String contentId;
    public final Tiara tiara;

    /**
     * Seen bit n stands for the n-th parameter after seen, from docId at bit 0 to tiara at bit 13.
     */
    public NewsContent(int seen, String docId, String cpContentId, String newsId, String title, String url,
            String thumbnailUrl, boolean containsImage, boolean containsVideo, String status, Long createDate,
            Long lastModifiedDate, String urlWithoutType, String contentId, Tiara tiara) {
        // Every required field has to be present in the deserialized mask.
        if (2247 != (seen & 0x8c7)) {
            // 2247 is 0x8c7, which sets bits 0, 1, 2, 6, 7 and 11: docId, cpContentId, newsId,
            // containsImage, containsVideo and urlWithoutType. For example, seen 0x0c7 lacks
            // urlWithoutType, so rlm.i receives seen, the expected 2247 and the descriptor.
            rlm.i(seen, 2247, NewsContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are stored exactly as passed, because seen only decides the optional
        // ones.
        this.docId = docId;
        this.cpContentId = cpContentId;
        this.newsId = newsId;
        // An optional field with its bit clear stays null even when a value was passed. A seen of
        // exactly 0x8c7 leaves title, url, thumbnailUrl, status, both dates, contentId and tiara
        // all null.
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x10) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x20) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        this.containsImage = containsImage;
        this.containsVideo = containsVideo;
        if ((seen & 0x100) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x200) == 0) {
            this.createDate = null;
        } else {
            this.createDate = createDate;
        }
        if ((seen & 0x400) == 0) {
            this.lastModifiedDate = null;
        } else {
            this.lastModifiedDate = lastModifiedDate;
        }
        this.urlWithoutType = urlWithoutType;
        if ((seen & 0x1000) == 0) {
            this.contentId = null;
        } else {
            this.contentId = contentId;
        }
        if ((seen & 0x2000) == 0) {
            this.tiara = null;
            return;
        }
        this.tiara = tiara;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsContent)) {
            return false;
        }
        NewsContent that = (NewsContent) other;
        if (!d5a.k(docId, that.docId)) {
            return false;
        }
        if (!d5a.k(cpContentId, that.cpContentId)) {
            return false;
        }
        if (!d5a.k(newsId, that.newsId)) {
            return false;
        }
        if (!d5a.k(title, that.title)) {
            return false;
        }
        if (!d5a.k(url, that.url)) {
            return false;
        }
        if (!d5a.k(thumbnailUrl, that.thumbnailUrl)) {
            return false;
        }
        if (containsImage != that.containsImage) {
            return false;
        }
        if (containsVideo != that.containsVideo) {
            return false;
        }
        if (!d5a.k(status, that.status)) {
            return false;
        }
        if (!d5a.k(createDate, that.createDate)) {
            return false;
        }
        if (!d5a.k(lastModifiedDate, that.lastModifiedDate)) {
            return false;
        }
        if (!d5a.k(urlWithoutType, that.urlWithoutType)) {
            return false;
        }
        if (!d5a.k(contentId, that.contentId)) {
            return false;
        }
        if (!d5a.k(tiara, that.tiara)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order that equals compares them. docId is dereferenced
        // directly, so a null docId throws NullPointerException here. title, url, thumbnailUrl,
        // status, both dates, contentId and tiara add 0 when null.
        int hash = SharedOutlines.combineString(
                SharedOutlines.combineString(docId.hashCode() * 31, 31, cpContentId), 31, newsId);
        int zero = 0;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String url = this.url;
        int hash3 = (hash2 + (url == null ? 0 : url.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int hash4 = SharedOutlines.combineBoolean(SharedOutlines.combineBoolean(
                (hash3 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31, 31, this.containsImage), 31,
                containsVideo);
        String status = this.status;
        int hash5 = (hash4 + (status == null ? 0 : status.hashCode())) * 31;
        Long createDate = this.createDate;
        int hash6 = (hash5 + (createDate == null ? 0 : createDate.hashCode())) * 31;
        Long lastModifiedDate = this.lastModifiedDate;
        int hash7 = SharedOutlines.combineString(
                (hash6 + (lastModifiedDate == null ? 0 : lastModifiedDate.hashCode())) * 31, 31, urlWithoutType);
        String contentId = this.contentId;
        int hash8 = (hash7 + (contentId == null ? 0 : contentId.hashCode())) * 31;
        Tiara tiara = this.tiara;
        return hash8 + (tiara != null ? tiara.hashCode() : zero);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderOutlines.startBuilder("NewsContent(docId=", docId, ", cpContentId=",
                cpContentId, ", newsId=");
        StringOutlines.appendFields(builder, newsId, ", title=", title, ", url=");
        StringOutlines.appendFields(builder, url, ", thumbnailUrl=", thumbnailUrl, ", containsImage=");
        SharedOutlines.appendBooleans(builder, containsImage, ", containsVideo=", containsVideo, ", status=");
        return builder.append(status).append(", createDate=").append(createDate).append(", lastModifiedDate=")
                .append(lastModifiedDate).append(", urlWithoutType=").append(urlWithoutType).append(", contentId=")
                .append(contentId).append(", tiara=").append(tiara).append(")").toString();
    }
}
