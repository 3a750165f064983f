/*
 * Immutable photo value with a thumbnail URL, height, width, quote count and id; all five count
 * for equality and hashing, and the thumbnail URL serves as its label.
 */
package unnamed;

public final class PhotoModel implements NameProvider {
   public final String thumbnailUrl;
   public final int height;
   public final int width;
   public final int quoteCount;
   public final String id;

   /**
    * Arguments come in a different order from the fields: height and width first, then quoteCount,
    * then thumbnailUrl and id.
    */
   public PhotoModel(int height, int width, int quoteCount, String thumbnailUrl, String id) {
      // A null thumbnailUrl or id throws NullPointerException through getClass, so hashCode can
      // call hashCode on both without null checks.
      thumbnailUrl.getClass();
      id.getClass();
      this.thumbnailUrl = thumbnailUrl;
      this.height = height;
      this.width = width;
      this.quoteCount = quoteCount;
      this.id = id;
   }

   @Override
   public String getLabel() {
      return this.thumbnailUrl;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PhotoModel)) {
         return false;
      } else {
         PhotoModel other = (PhotoModel)o;
         if (!java.util.Objects.equals(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
         } else if (this.height != other.height) {
            return false;
         } else if (this.width != other.width) {
            return false;
         } else if (this.quoteCount != other.quoteCount) {
            return false;
         } else if (!java.util.Objects.equals(this.id, other.id)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int quoteCount = this.quoteCount;
      // Folds thumbnailUrl, height, width, quoteCount and id with 31 as the multiplier, in the
      // same order equals uses; Integer.hashCode of an int is the int itself.
      return this.id.hashCode() + ((Integer.hashCode(quoteCount) + ((Integer.hashCode(this.width) + ((Integer.hashCode(this.height) + this.thumbnailUrl.hashCode() * 31) * 31)) * 31)) * 31);
   }

   @Override
   public String toString() {
      // The printed prefix is Photo( rather than the class name.
      StringBuilder builder = new StringBuilder("Photo(thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", quoteCount=");
      builder.append(this.quoteCount);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(")");
      return builder.toString();
   }
}
