/*
 * Immutable pair of an arbitrary value and its int index.
 */
package unnamed;

public final class IndexedItem {
   public final Object value;
   public final int index;


   public IndexedItem(Object value, int index) {
      this.value = value;
      this.index = index;
   }
}
