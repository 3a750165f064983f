/*
 * Value wrapper around one ItemList2, with equality taken from the wrapped object and a readable
 * toString.
 */
package unnamed;

public final class ItemsForBottomSpace {
   public final ItemList2 items;

   public ItemsForBottomSpace(ItemList2 items) {
      this.items = items;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ItemsForBottomSpace)) {
            return false;
         }

         ItemsForBottomSpace space = (ItemsForBottomSpace)other;
         if (!this.items.equals(space.items)) {
            return false;
         }
      }

      return true;
   }

   /**
    * The hash comes from the inner list field of items, and a null items throws here as well as in
    * equals.
    */
   public int hashCode() {
      return this.items.list.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ItemsForBottomSpace(items=");
      builder.append(this.items);
      builder.append(')');
      return builder.toString();
   }
}
