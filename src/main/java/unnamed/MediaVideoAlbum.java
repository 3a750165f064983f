/*
 * Value type whose single string serves as the title and drives equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaVideoAlbum implements TitledItem {
   public final String layer1;

   public MediaVideoAlbum(String layer1) {
      // getClass on null throws NullPointerException, so a null layer1 is rejected before it is
      // stored.
      layer1.getClass();
      this.layer1 = layer1;
   }

   @Override
   public final String getTitle() {
      return this.layer1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof MediaVideoAlbum)) {
         return false;
      }

      MediaVideoAlbum album = (MediaVideoAlbum) other;
      if (!Intrinsics.areEqual(this.layer1, album.layer1)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.layer1.hashCode();
   }

   @Override
   public final String toString() {
      return "MediaVideoAlbum(layer1=" + this.layer1 + ")";
   }
}
