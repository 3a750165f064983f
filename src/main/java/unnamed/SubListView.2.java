/*
 * Read-only, random-access window over an UnmodifiableList that maps each index onto the source by
 * a fixed offset without copying. A nested sublist creates a new view on the same source instead
 * of stacking views.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends UnmodifiableList implements RandomAccess {
   public final UnmodifiableList source;
   public final int offset;
   public final int length;

   /**
    * The incoming length is the exclusive end index in source; the field stores end minus offset,
    * so offset 2 and length 5 give 3 elements.
    */
   public SubListView(UnmodifiableList source, int offset, int length) {
      super(0);
      this.source = source;
      this.offset = offset;
      RangeChecks.checkFromToIndex(offset, length, source.getSize());
      this.length = length - offset;
   }

   @Override
   public final int getSize() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      int length = this.length;
      if (0 <= index && index < length) {
         int i1 = offset + index;
         return source.get(i1);
      } else {
         ListErrors.throwIndexOutOfBounds(HashUtils.formatMessage(index, length, "index: ", ", size: "));
         return null;
      }
   }

   @Override
   public final List subList(int from, int to) {
      RangeChecks.checkFromToIndex(from, to, length);
      int offset = this.offset;
      // Translates the bounds into source indexes; on a view at offset 2, subList(1, 3) covers
      // source indexes 3 and 4.
      return new SubListView(source, from + offset, offset + to);
   }
}
