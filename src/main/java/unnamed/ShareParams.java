/*
 * Holds the fields for sharing a link (url, title, image, description and pLink), with value
 * equality and hashing over all five. The shorter constructor reuses url as pLink and can drop the
 * description through a mask bit.
 */
package unnamed;

import android.net.Uri;

public final class ShareParams {
   public static final Uri THUMBNAIL_BASE_URI = Uri.parse("http://thumbs.example/thumb/R400x0/");
   public final String url;
   public final String title;
   public final String imageUrl;
   public final String description;
   public final String pLink;

   /**
    * Bit 8 of mask drops the description to null (mask 8 or 12, for example), while mask 4 keeps
    * it; in every case pLink is set to url.
    */
   public ShareParams(String url, int mask, String title, String imageUrl, String description) {
      this(url, title, imageUrl, (mask & 8) != 0 ? null : description, url);
   }

   /**
    * Stores every value exactly as given, nulls included.
    */
   public ShareParams(String url, String title, String imageUrl, String description, String pLink) {
      super();
      this.url = url;
      this.title = title;
      this.imageUrl = imageUrl;
      this.description = description;
      this.pLink = pLink;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareParams)) {
         return false;
      } else {
         ShareParams params = (ShareParams)other;
         if (!Checks.areEqual(this.url, params.url)) {
            return false;
         } else if (!Checks.areEqual(this.title, params.title)) {
            return false;
         } else if (!Checks.areEqual(this.imageUrl, params.imageUrl)) {
            return false;
         } else if (!Checks.areEqual(this.description, params.description)) {
            return false;
         } else {
            return Checks.areEqual(this.pLink, params.pLink);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each null field contributes 0, and the running value is multiplied by 31 between fields,
      // so the order url, title, imageUrl, description, pLink matters.
      String url = this.url;
      int result = (url == null ? 0 : url.hashCode()) * 31;
      String title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      String imageUrl = this.imageUrl;
      result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      String pLink = this.pLink;
      return result + (pLink != null ? pLink.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The text is built in three steps: builderOf writes the first three labels, appendPair adds
      // imageUrl and description with their labels, and finish appends the pLink value and the
      // closing parenthesis.
      StringBuilder builder = RuntimeHelpers.builderOf("ShareParams(url=", this.url, ", title=", this.title, ", imageUrl=");
      BuilderAppends.appendPair(builder, this.imageUrl, ", description=", this.description, ", pLink=");
      return BuilderAppends.finish(builder, this.pLink, ")");
   }
}
