/*
 * DiffUtil-style callback over two lists of WebSubTabUiModel. Items count as the same when their
 * keys are equal, and their contents count as the same when the whole models compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemDiffCallback extends DiffCallback2 {
   public final List oldList;
   public final List newList;

   public ItemDiffCallback(ArrayList oldList, List newList) {
      super();
      // Both lists are null-checked at construction and then kept by reference, so any later
      // change to either list changes the diff answers.
      oldList.getClass();
      newList.getClass();
      this.oldList = oldList;
      this.newList = newList;
   }

   @Override
   public final int getOldListSize() {
      return this.oldList.size();
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      // Positions must be valid indexes into their own lists. The cast fails if an element is not
      // a WebSubTabUiModel.
      return ((WebSubTabUiModel) this.oldList.get(oldPosition)).key.equals(
         ((WebSubTabUiModel) this.newList.get(newPosition)).key);
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      return UiComposablesKt.areEqual(this.oldList.get(oldPosition), this.newList.get(newPosition));
   }
}
