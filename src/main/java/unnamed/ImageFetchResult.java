/*
 * Holds a fetched image, whether it was sampled, and which ImageDataSource supplied it, with value
 * equality over all three.
 */
package unnamed;

public final class ImageFetchResult implements FetchMarker {
   public final Event2 image;
   public final boolean isSampled;
   public final ImageDataSource dataSource;

   public ImageFetchResult(Event2 image, boolean isSampled, ImageDataSource dataSource) {
      super();
      this.image = image;
      this.isSampled = isSampled;
      this.dataSource = dataSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageFetchResult) {
            ImageFetchResult result = (ImageFetchResult)other;
            // dataSource is compared by reference with ==, while image uses equals.
            if (this.image.equals(result.image) && this.isSampled == result.isSampled && this.dataSource == result.dataSource) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The image hash times 31 is mixed with the sampled flag, and then the data source hash is
      // added; image and dataSource must both be non-null here.
      int mixed = HashMix.mixBoolean(this.image.hashCode() * 31, 31, this.isSampled);
      return this.dataSource.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
   }
}
