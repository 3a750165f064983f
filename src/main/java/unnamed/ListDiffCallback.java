/*
 * Compares an old and a new list of rows for a diff run and leaves the identity, content and
 * payload checks to the rows themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListDiffCallback extends DiffCallback2 {
   public final ArrayList oldList;
   public final int oldSize;
   public final Collection newList;
   public final int newSize;

   public ListDiffCallback(ArrayList oldList, Collection newList) {
      this.oldList = oldList;
      this.newList = newList;
      // Sizes are taken once here, so later changes to either list are not reflected in
      // getOldListSize or getNewListSize.
      this.oldSize = ListUtils.size(oldList);
      this.newSize = ListUtils.size(newList);
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      AdapterRow oldItem = ListUtils.get(oldItemPosition, this.oldList);
      // The new row decides, given the old row; areItemsTheSame uses the same direction.
      return ListUtils.get(newItemPosition, this.newList).hasSameContentAs(oldItem);
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      AdapterRow oldItem = ListUtils.get(oldItemPosition, this.oldList);
      return ListUtils.get(newItemPosition, this.newList).isSameAs(oldItem);
   }

   @Override
   public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
      // Unlike the two checks above, here the old row is asked, with the new row as the argument.
      return ListUtils.get(oldItemPosition, this.oldList).getChangePayload(ListUtils.get(newItemPosition, this.newList));
   }

   @Override
   public final int getNewListSize() {
      return this.newSize;
   }

   @Override
   public final int getOldListSize() {
      return this.oldSize;
   }
}
