/*
 * Immutable news feed item that carries identifiers, a title and URLs, two media flags, an
 * optional creation time, a tiara model, a code, a UI type and two slot keys. It serves these
 * through the Newsable getters. Equality covers all eighteen fields, and hashing folds them in
 * declaration order. toString lists them under the label NewsContent. Construction passes five
 * identifiers to a checking helper, rejects a null uiType and stores every argument unchanged.
 */
package unnamed;

public final class NewsContent2  implements Newsable {
    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsContent2) {
                NewsContent2 newsContent = (NewsContent2) obj;
                // The fields compared with plain equals (contentTitle, contentUrl, thumbnailUrl,
                // tiara, code, key, parentKey) must be non-null on this side, or the call throws
                // NullPointerException. The two booleans use ==, and the remaining fields go
                // through areEqual.
                if (UiComposablesKt.areEqual(this.docId, newsContent.docId) && UiComposablesKt.areEqual(this.cpContentId, newsContent.cpContentId) && UiComposablesKt.areEqual(this.newsId, newsContent.newsId) && UiComposablesKt.areEqual(this.title, newsContent.title) && UiComposablesKt.areEqual(this.url, newsContent.url) && this.containsImage == newsContent.containsImage && this.containsVideo == newsContent.containsVideo && UiComposablesKt.areEqual(this.createDate, newsContent.createDate) && UiComposablesKt.areEqual(this.urlWithoutType, newsContent.urlWithoutType) && UiComposablesKt.areEqual(this.contentId, newsContent.contentId) && this.contentTitle.equals(newsContent.contentTitle) && this.contentUrl.equals(newsContent.contentUrl) && this.thumbnailUrl.equals(newsContent.thumbnailUrl) && this.tiara.equals(newsContent.tiara) && this.code.equals(newsContent.code) && UiComposablesKt.areEqual(this.uiType, newsContent.uiType) && this.key.equals(newsContent.key) && this.parentKey.equals(newsContent.parentKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getContentUrl() {
        return this.contentUrl;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final HomeFeedSlotKeyModel getParentKey() {
        return this.parentKey;
    }

    @Override
    public final int hashCode() {
        // docId is dereferenced directly, so a null docId throws here. The steps written inline
        // for title, url and createDate add the field's hash, or 0 when it is null, and multiply
        // the running value by 31.
        int f = HashCodeMixer.mixString(HashCodeMixer.mixString(this.docId.hashCode() * 31, 31, this.cpContentId), 31, this.newsId);
        String str = this.title;
        int i = (f + (str == null ? 0 : str.hashCode())) * 31;
        String url = this.url;
        int g = HashCodeMixer.mixBoolean(HashCodeMixer.mixBoolean((i + (url == null ? 0 : url.hashCode())) * 31, 31, this.containsImage), 31, this.containsVideo);
        Long l = this.createDate;
        int f1 = HashCodeMixer.mixString(HashCodeMixer.mixString(HashCodeMixer.mixString(HashCodeMixer.mixString(HashCodeMixer.mixString((g + (l != null ? l.hashCode() : 0)) * 31, 31, this.urlWithoutType), 31, this.contentId), 31, this.contentTitle), 31, this.contentUrl), 31, this.thumbnailUrl);
        // tiara is combined with the running value through combineHash, and then code and uiType
        // are mixed in.
        int f2 = HashCodeMixer.mixString(HashCodeMixer.mixString(MiscUtils.combineHash(this.tiara, f1, 31), 31, this.code), 31, this.uiType);
        // key and parentKey close the fold without null guards. With f2 = 3, a key hash of 2 and a
        // parentKey hash of 4, the result is 4 + (2 + 3) * 31 = 159.
        int i1 = (this.key.hashCode() + f2) * 31;
        return this.parentKey.hashCode() + i1;
    }

    @Override
    public final String getContentTitle() {
        return this.contentTitle;
    }

    @Override
    public final String toString() {
        // The output is labelled NewsContent rather than with the class name, and it lists the
        // fields in declaration order.
        StringBuilder builder = CommonHelpers.newStringBuilder("NewsContent(docId=", this.docId, ", cpContentId=", this.cpContentId, ", newsId=");
        StringBuilderUtils.appendAll(builder, this.newsId, ", title=", this.title, ", url=");
        BindingRegistry.appendWithBoolean(builder, this.url, ", containsImage=", this.containsImage, ", containsVideo=");
        builder.append(this.containsVideo);
        builder.append(", createDate=");
        builder.append(this.createDate);
        builder.append(", urlWithoutType=");
        StringBuilderUtils.appendAll(builder, this.urlWithoutType, ", contentId=", this.contentId, ", contentTitle=");
        StringBuilderUtils.appendAll(builder, this.contentTitle, ", contentUrl=", this.contentUrl, ", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", tiara=");
        builder.append(this.tiara);
        builder.append(", code=");
        StringBuilderUtils.appendAll(builder, this.code, ", uiType=", this.uiType, ", key=");
        builder.append(this.key);
        builder.append(", parentKey=");
        builder.append(this.parentKey);
        builder.append(")");
        return builder.toString();
    }

    public NewsContent2(String docId, String cpContentId, String newsId, String title, String url, boolean containsImage, boolean containsVideo, Long createDate, String urlWithoutType, String contentId, String contentTitle, String contentUrl, String thumbnailUrl, HomeFeedTiaraModel tiara, String code, String uiType, HomeFeedSlotKeyModel key, HomeFeedSlotKeyModel parentKey) {
        // Five identifiers go to the checking helper. uiType.getClass() throws
        // NullPointerException for a null uiType, before any field is assigned.
        BindingBuilder.checkAllNotNull(docId, cpContentId, newsId, urlWithoutType, contentId);
        uiType.getClass();

        this.docId = docId;
        this.cpContentId = cpContentId;
        this.newsId = newsId;
        this.title = title;
        this.url = url;
        this.containsImage = containsImage;
        this.containsVideo = containsVideo;
        this.createDate = createDate;
        this.urlWithoutType = urlWithoutType;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentUrl = contentUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.tiara = tiara;
        this.code = code;
        this.uiType = uiType;
        this.key = key;
        this.parentKey = parentKey;
    }
    public final String docId;
    public final String cpContentId;
    public final String newsId;
    public final String title;
    public final String url;
    public final boolean containsImage;
    public final boolean containsVideo;
    /**
     * The creation time is boxed and may be null, and hashing counts a null value as 0.
     */
    public final Long createDate;
    public final String urlWithoutType;
    public final String contentId;
    public final String contentTitle;
    public final String contentUrl;
    public final String thumbnailUrl;
    public final HomeFeedTiaraModel tiara;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotKeyModel key;
    public final HomeFeedSlotKeyModel parentKey;
}
