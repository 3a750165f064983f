/*
 * Value holder for a news feed item, with final fields and field-by-field equals, hashCode and
 * toString. The constructor stores its arguments and derives keyInfo from key. keyInfo is left out
 * of equals, hashCode and toString, so instances built from equal keys compare equal whatever
 * keyInfo's own equality is. getKey exposes key through KeyedEntryHolder.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class NewsContentUiModel implements KeyedEntryHolder {
    public final String cpContentId;
    public final String title;
    public final String url;
    public final String docId;
    public final String newsId;
    public final String thumbnailUrl;
    public final Long createDate;
    public final String urlWithoutType;
    public final String contentId;
    public final boolean containsImage;
    public final boolean containsVideo;
    public final HomeFeedTiaraModel tiara;
    public final HomeFeedImpressionLogKey2 keyInfo;
    public final HomeFeedSlotKeyUiModel key;

    public NewsContentUiModel(String docId, String cpContentId, String newsId, String title, String url, String thumbnailUrl, boolean containsImage, boolean containsVideo, Long createDate, String urlWithoutType, String contentId, HomeFeedTiaraModel tiara, HomeFeedSlotKeyUiModel key) {
        this.docId = docId;
        this.cpContentId = cpContentId;
        this.newsId = newsId;
        this.title = title;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.containsImage = containsImage;
        this.containsVideo = containsVideo;
        this.createDate = createDate;
        this.urlWithoutType = urlWithoutType;
        this.contentId = contentId;
        this.tiara = tiara;
        this.key = key;
        // keyInfo is never passed in, so it is always built from the same key this object holds.
        this.keyInfo = new HomeFeedImpressionLogKey2(key);
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsContentUiModel)) {
            return false;
        }
        NewsContentUiModel other2 = (NewsContentUiModel) other;
        // thumbnailUrl, tiara and key have equals called on them directly, so this object needs
        // them non-null; the other fields go through d5a.k.
        if (!d5a.k(this.docId, other2.docId) || !d5a.k(this.cpContentId, other2.cpContentId) || !d5a.k(this.newsId, other2.newsId) || !d5a.k(this.title, other2.title) || !d5a.k(this.url, other2.url) || !this.thumbnailUrl.equals(other2.thumbnailUrl) || this.containsImage != other2.containsImage || this.containsVideo != other2.containsVideo || !d5a.k(this.createDate, other2.createDate) || !d5a.k(this.urlWithoutType, other2.urlWithoutType) || !d5a.k(this.contentId, other2.contentId) || !this.tiara.equals(other2.tiara) || !this.key.equals(other2.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only title, url and createDate are null-checked, and each adds 0 when null. docId,
        // cpContentId, newsId, thumbnailUrl, urlWithoutType, contentId, tiara and key must be
        // non-null here. Each step multiplies the running result by 31 and adds the next hash, in
        // the same field order as equals. For example, two fields hashing to 1 and 2 give 1*31+2 =
        // 33.
        int result = this.docId.hashCode();
        return (((((((((((((((((((((((result * 31) + this.cpContentId.hashCode()) * 31) + this.newsId.hashCode()) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.url != null ? this.url.hashCode() : 0)) * 31) + this.thumbnailUrl.hashCode()) * 31) + Boolean.hashCode(this.containsImage)) * 31) + Boolean.hashCode(this.containsVideo)) * 31) + (this.createDate != null ? this.createDate.hashCode() : 0)) * 31) + this.urlWithoutType.hashCode()) * 31) + this.contentId.hashCode()) * 31) + this.tiara.hashCode()) * 31) + this.key.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.docId;
        String str2 = this.cpContentId;
        String str3 = this.newsId;
        String str4 = this.title;
        String str5 = this.url;
        String str6 = this.thumbnailUrl;
        boolean z = this.containsImage;
        boolean z2 = this.containsVideo;
        Long l = this.createDate;
        String str7 = this.urlWithoutType;
        String str8 = this.contentId;
        HomeFeedTiaraModel homeFeedTiaraModel = this.tiara;
        HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = this.key;
        // keyInfo is left out, matching equals and hashCode.
        return "NewsContentUiModel(docId=" + str + ", cpContentId=" + str2 + ", newsId=" + str3 + ", title=" + str4 + ", url=" + str5 + ", thumbnailUrl=" + str6 + ", containsImage=" + z + ", containsVideo=" + z2 + ", createDate=" + l + ", urlWithoutType=" + str7 + ", contentId=" + str8 + ", tiara=" + homeFeedTiaraModel + ", key=" + homeFeedSlotKeyUiModel + ")";
    }
}
