/*
 * Computes where each child starts along a row from the children's sizes, writing one offset per
 * size into a caller-supplied positions array. The kind chosen at construction picks the rule: 0
 * packs from the start, 1 packs against the end, and 2 packs against the end for left-to-right
 * layouts and from 0 in reverse order otherwise. Any other kind packs from the start for
 * left-to-right layouts and against the end in reverse order otherwise. toString names the same
 * choice.
 */
package unnamed;

public final class ArrangementStrategy implements HorizontalArrangement {
   /**
    * Fixed once; only 0, 1 and 2 have their own cases, and every other value takes the default
    * branch.
    */
   public final int kind;

   public ArrangementStrategy(int kind) {
      this.kind = kind;
   }

   @Override
   public final void arrange(LayoutDensity density, int totalSize, int[] sizes, WritingDirection layoutDirection, int[] positions) {
      WritingDirection ltr = WritingDirection.Ltr;
      int index = 0;
      switch (kind) {
         case 0: {
            int length = sizes.length;
            int outIndex = 0;
            int position = 0;

            while(index < length) {
               int size = sizes[index];
               positions[outIndex] = position;
               position += size;
               ++index;
               ++outIndex;
            }

            return;
         }
         case 1: {
            int total = 0;
            for (int size : sizes) {
               total += size;
            }

            // Starting at the leftover space makes the last child end exactly at totalSize: sizes
            // {10, 20} with totalSize 100 give {70, 80}, and sizes adding up to more than
            // totalSize give negative starts.
            int position = totalSize - total;
            int length = sizes.length;
            int outIndex = 0;

            while(index < length) {
               int size = sizes[index];
               positions[outIndex] = position;
               position += size;
               ++index;
               ++outIndex;
            }

            return;
         }
         case 2:
            if (layoutDirection == ltr) {
               int total = 0;
               for (int size : sizes) {
                  total += size;
               }

               int position = totalSize - total;
               int length = sizes.length;
               int outIndex = 0;

               while(index < length) {
                  int size = sizes[index];
                  positions[outIndex] = position;
                  position += size;
                  ++index;
                  ++outIndex;
               }
            } else {
               // For right-to-left end alignment the last child sits at 0 and each earlier child
               // follows it, so sizes {10, 20} give {20, 0}.
               for(int reverseIndex = sizes.length - 1; -1 < reverseIndex; --reverseIndex) {
                  int size = sizes[reverseIndex];
                  positions[reverseIndex] = index;
                  index += size;
               }
            }

            return;
         default:
            if (layoutDirection == ltr) {
               int length = sizes.length;
               int outIndex = 0;
               int position = 0;

               while(index < length) {
                  int size = sizes[index];
                  positions[outIndex] = position;
                  position += size;
                  ++index;
                  ++outIndex;
               }
            } else {
               int length = sizes.length;
               int total = 0;

               for(; index < length; ++index) {
                  total += sizes[index];
               }

               // For right-to-left start alignment placement begins at the leftover space and runs
               // from last child to first, so sizes {10, 20} with totalSize 100 give {90, 70}.
               int position = totalSize - total;

               for(int reverseIndex = sizes.length - 1; -1 < reverseIndex; --reverseIndex) {
                  int size = sizes[reverseIndex];
                  positions[reverseIndex] = position;
                  position += size;
               }
            }

            return;
      }
   }

   @Override
   public final String toString() {
      switch (kind) {
         case 0:
            return "AbsoluteArrangement#Left";
         case 1:
            return "AbsoluteArrangement#Right";
         case 2:
            return "Arrangement#End";
         default:
            return "Arrangement#Start";
      }
   }
}
