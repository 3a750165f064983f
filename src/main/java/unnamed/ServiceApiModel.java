/*
 * Service entry with seven nullable properties: a key, a title, web and app links, light and dark
 * thumbnail URLs and a runByApp flag. The constructor keeps an argument only when its bit in
 * seenFields is set, and equals, hashCode and toString all work over the seven fields in
 * declaration order.
 */
package unnamed;

@shf
public final class ServiceApiModel {
   public final String key;
   public final String title;
   public final String webLink;
   public final String appLink;
   public final String thumbnailUrl;
   public final String darkThumbnailUrl;
   public final Boolean runByApp;
   /**
    * Static companion shared by all instances, created when the class loads.
    */
   public static final ServiceApiModelCompanion Companion = new ServiceApiModelCompanion();

   // Bits of seenFields tell which of the properties were present.
   public ServiceApiModel(int seenFields, String key, String title, String webLink, String appLink, String thumbnailUrl, String darkThumbnailUrl, Boolean runByApp) {
      // Bit values follow declaration order: 1 key, 2 title, 4 webLink, 8 appLink, 16
      // thumbnailUrl, 32 darkThumbnailUrl, 64 runByApp. For example, seenFields 5 keeps key and
      // webLink and sets the other five to null, even if non-null values were passed for them.
      if ((seenFields & 1) == 0) {
         this.key = null;
      } else {
         this.key = key;
      }

      if ((seenFields & 2) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seenFields & 4) == 0) {
         this.webLink = null;
      } else {
         this.webLink = webLink;
      }

      if ((seenFields & 8) == 0) {
         this.appLink = null;
      } else {
         this.appLink = appLink;
      }

      if ((seenFields & 16) == 0) {
         this.thumbnailUrl = null;
      } else {
         this.thumbnailUrl = thumbnailUrl;
      }

      if ((seenFields & 32) == 0) {
         this.darkThumbnailUrl = null;
      } else {
         this.darkThumbnailUrl = darkThumbnailUrl;
      }

      // Bits above 64 are ignored, and seenFields 0 gives a model whose seven fields are all null.
      if ((seenFields & 64) == 0) {
         this.runByApp = null;
      } else {
         this.runByApp = runByApp;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ServiceApiModel)) {
         return false;
      } else {
         ServiceApiModel other = (ServiceApiModel)o;
         // Each property goes through d5a.k in declaration order, and the first failing test
         // returns false.
         if (!d5a.k(this.key, other.key)) {
            return false;
         } else if (!d5a.k(this.title, other.title)) {
            return false;
         } else if (!d5a.k(this.webLink, other.webLink)) {
            return false;
         } else if (!d5a.k(this.appLink, other.appLink)) {
            return false;
         } else if (!d5a.k(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
         } else if (!d5a.k(this.darkThumbnailUrl, other.darkThumbnailUrl)) {
            return false;
         } else if (!d5a.k(this.runByApp, other.runByApp)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int nullHash = 0;
      String key = this.key;
      // Classic 31-multiplier fold in which a null field adds 0, so an all-null model hashes to 0.
      int keyHash = (key == null ? 0 : key.hashCode()) * 31;
      String title = this.title;
      int titleHash = (keyHash + (title == null ? 0 : title.hashCode())) * 31;
      String webLink = this.webLink;
      int webLinkHash = (titleHash + (webLink == null ? 0 : webLink.hashCode())) * 31;
      String appLink = this.appLink;
      int appLinkHash = (webLinkHash + (appLink == null ? 0 : appLink.hashCode())) * 31;
      String thumbnailUrl = this.thumbnailUrl;
      int thumbnailUrlHash = (appLinkHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
      String darkThumbnailUrl = this.darkThumbnailUrl;
      int darkThumbnailUrlHash = (thumbnailUrlHash + (darkThumbnailUrl == null ? 0 : darkThumbnailUrl.hashCode())) * 31;
      Boolean runByApp = this.runByApp;
      // runByApp is added without a final multiplication; Boolean.hashCode gives 1231 for true and
      // 1237 for false.
      return darkThumbnailUrlHash + (runByApp != null ? runByApp.hashCode() : nullHash);
   }

   @Override
   public String toString() {
      // Prints every field by name, with a null field shown as the text null.
      StringBuilder builder = new StringBuilder("ServiceApiModel(key=");
      builder.append(this.key);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", webLink=");
      builder.append(this.webLink);
      builder.append(", appLink=");
      builder.append(this.appLink);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", darkThumbnailUrl=");
      builder.append(this.darkThumbnailUrl);
      builder.append(", runByApp=");
      builder.append(this.runByApp);
      builder.append(")");
      return builder.toString();
   }
}
