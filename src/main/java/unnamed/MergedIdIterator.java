/*
 * Iterator that runs through numericIds and then textIds, wrapping each element in a new jrj;
 * integers are turned into their decimal text first.
 */
package unnamed;

import java.util.Iterator;

public final class MergedIdIterator implements Iterator {
   public final Iterator numericIds;
   public final Iterator textIds;

   public MergedIdIterator(Iterator numericIds, Iterator textIds) {
      this.numericIds = numericIds;
      this.textIds = textIds;
   }

   @Override
   public boolean hasNext() {
      if (this.numericIds.hasNext()) {
         return true;
      } else {
         return this.textIds.hasNext();
      }
   }

   // Yields all numeric ids first, then the text ids.
   @Override
   public Object next() {
      if (this.numericIds.hasNext()) {
         // Elements must be Integer and String respectively, or the cast throws
         // ClassCastException.
         return new jrj(((Integer)this.numericIds.next()).toString());
      } else if (this.textIds.hasNext()) {
         return new jrj((String)this.textIds.next());
      } else {
         MultiModeHandler.throwNoSuchElement();
         return null;
      }
   }
}
