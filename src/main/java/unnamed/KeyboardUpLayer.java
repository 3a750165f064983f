/*
 * Value type naming a layer, which it exposes as its title through TitledItem, with equality and
 * hashing based on that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardUpLayer implements TitledItem {
   public final String layerName;

   public KeyboardUpLayer(String layerName) {
      this.layerName = layerName;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof KeyboardUpLayer)) {
            return false;
         }

         KeyboardUpLayer layer = (KeyboardUpLayer)other;
         // Intrinsics.areEqual accepts nulls, but hashCode calls layerName.hashCode() directly and
         // throws for a null name.
         if (!Intrinsics.areEqual(this.layerName, layer.layerName)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public String getTitle() {
      return this.layerName;
   }

   public int hashCode() {
      return this.layerName.hashCode();
   }

   public String toString() {
      // The label reads layer1 even though the field is layerName; a name of "A" prints
      // KeyboardUp(layer1=A).
      return "KeyboardUp(layer1=" + this.layerName + ")";
   }
}
