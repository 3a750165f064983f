/*
 * Holds one string and exposes it as the item's title. Equality and hashing depend only on that
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopicRecentItem implements TitledItem {
   public final String layer1;

   public TopicRecentItem(String layer1) {
      this.layer1 = layer1;
   }

   @Override
   public final String getTitle() {
      return this.layer1;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TopicRecentItem)) {
         return false;
      } else {
         TopicRecentItem item = (TopicRecentItem)other;
         // The comparison tolerates null, but hashCode dereferences layer1, so hashing needs it to
         // be non-null.
         return Intrinsics.areEqual(this.layer1, item.layer1);
      }
   }

   @Override
   public final int hashCode() {
      return this.layer1.hashCode();
   }

   @Override
   public final String toString() {
      // The printed name is "TopicRecent", not the full class name.
      return "TopicRecent(layer1=" + this.layer1 + ")";
   }
}
