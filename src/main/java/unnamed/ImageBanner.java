/*
 * Value type for an image banner: two required strings and an optional landing URL, with equals,
 * hashCode and toString built over all three.
 */
package unnamed;

public final class ImageBanner {
   public final String imageUrl;
   public final String altText;
   public final String landingUrl;

   public ImageBanner(String imageUrl, String altText, String landingUrl) {
      this.imageUrl = imageUrl;
      this.altText = altText;
      this.landingUrl = landingUrl;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof ImageBanner) {
            ImageBanner other = (ImageBanner) object;
            // imageUrl and altText are dereferenced directly, so they must be non-null. landingUrl
            // goes through areEqual because it may be null, as hashCode also allows.
            if (this.imageUrl.equals(other.imageUrl) && this.altText.equals(other.altText) && UiComposablesKt.areEqual(
               this.landingUrl, other.landingUrl)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // altText is folded into 31 times imageUrl's hash, and the landing URL's hash is added
      // afterwards, counting as 0 when it is null.
      int prefix = HashUtils.combine(this.imageUrl.hashCode() * 31, 31, this.altText);
      String landingUrl = this.landingUrl;
      int landingHash;
      if (landingUrl == null) {
         landingHash = 0;
      } else {
         landingHash = landingUrl.hashCode();
      }
      return prefix + landingHash;
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.append(StringConcat.concat("ImageBanner(imageUrl=", this.imageUrl, ", altText=", this.altText, ", landingUrl="), this.landingUrl, ")");
   }
}
