/*
 * Immutable news item pairing a content id, mobile and PC links, a createDt long, the news content
 * model and a millisecond interval, with value equality, hashing and a field-by-field toString.
 */
package unnamed;

public final class MainNewsUiModel {
   public final String contentId;
   public final String mobileLink;
   public final String pcLink;
   public final long createDt;
   public final NewsContentUiModel newsContent;
   public final long createdDateIntervalMs;

   public MainNewsUiModel(String contentId, String mobileLink, String pcLink, long createDt, NewsContentUiModel newsContent, long createdDateIntervalMs) {
      this.contentId = contentId;
      this.mobileLink = mobileLink;
      this.pcLink = pcLink;
      this.createDt = createDt;
      this.newsContent = newsContent;
      this.createdDateIntervalMs = createdDateIntervalMs;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MainNewsUiModel)) {
         return false;
      } else {
         MainNewsUiModel other = (MainNewsUiModel)o;
         // Fields are compared in declaration order, references through d5a.k and the two long
         // fields with ==, and the first mismatch returns false.
         if (!d5a.k(this.contentId, other.contentId)) {
            return false;
         } else if (!d5a.k(this.mobileLink, other.mobileLink)) {
            return false;
         } else if (!d5a.k(this.pcLink, other.pcLink)) {
            return false;
         } else if (this.createDt != other.createDt) {
            return false;
         } else if (!d5a.k(this.newsContent, other.newsContent)) {
            return false;
         } else {
            return this.createdDateIntervalMs == other.createdDateIntervalMs;
         }
      }
   }

   @Override
   public int hashCode() {
      String contentId = this.contentId;
      // The hash folds the fields in the order equals checks them, multiplying the running value
      // by 31, and a null reference adds 0.
      int contentIdHash = (contentId == null ? 0 : contentId.hashCode()) * 31;
      String mobileLink = this.mobileLink;
      int mobileLinkHash = (contentIdHash + (mobileLink == null ? 0 : mobileLink.hashCode())) * 31;
      String pcLink = this.pcLink;
      // createDt is folded in by sm4.d, which receives the running value, 31 and createDt; the
      // string fields before it are null-safe.
      int createDtHash = sm4.d((mobileLinkHash + (pcLink == null ? 0 : pcLink.hashCode())) * 31, 31, this.createDt);
      NewsContentUiModel newsContent = this.newsContent;
      int newsContentHash = (createDtHash + (newsContent != null ? newsContent.hashCode() : 0)) * 31;
      // The last field is added with Long.hashCode and no further multiplication; for example, an
      // interval of 5 adds 5.
      return Long.hashCode(this.createdDateIntervalMs) + newsContentHash;
   }

   @Override
   public String toString() {
      // Null links or content print as the text null.
      StringBuilder builder = new StringBuilder("MainNewsUiModel(contentId=");
      builder.append(this.contentId);
      builder.append(", mobileLink=");
      builder.append(this.mobileLink);
      builder.append(", pcLink=");
      builder.append(this.pcLink);
      builder.append(", createDt=");
      builder.append(this.createDt);
      builder.append(", newsContent=");
      builder.append(this.newsContent);
      builder.append(", createdDateIntervalMs=");
      builder.append(this.createdDateIntervalMs);
      builder.append(")");
      return builder.toString();
   }
}
