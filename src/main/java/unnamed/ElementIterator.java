/*
 * Walks one backing container by position: type 0 yields ObjectArrayMap keys, type 1 its values,
 * and any other type the array of a Slot2 set. next reads position index and advances. remove
 * deletes the element just returned through the container's removeAt, steps index back and shrinks
 * size, so hasNext stays in step with the smaller container. remove is allowed once per next call.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, jha {
   public Object source;
   public int index;
   public boolean canRemove;
   /**
    * Element count taken at construction; afterwards only remove changes it, so additions or
    * removals made to the container by other code are not seen.
    */
   public int size;
   public int type;

   public ElementIterator(Slot2 set) {
      this(set.size);
      this.type = 2;
      this.source = set;
   }

   public ElementIterator(ObjectArrayMap map, int k) {
      this(map.size);
      // type decides what next yields: 0 gives keys and 1 gives values.
      this.type = k;
      switch (k) {
         case 1:
            this.source = map;
            break;
         default:
            this.source = map;
      }
   }

   @Override
   public boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         int position = this.index;
         int kind = this.type;
         Object container = this.source;
         Object element;
         switch (kind) {
            case 0:
               element = ((ObjectArrayMap)container).keyAt(position);
               break;
            case 1:
               element = ((ObjectArrayMap)container).valueAt(position);
               break;
            default:
               element = ((Slot2)container).array[position];
         }

         this.index++;
         // Permits exactly one remove for this element; remove clears the flag again.
         this.canRemove = true;
         return element;
      } else {
         MultiModeHandler.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      if (this.canRemove) {
         // Steps back to the element just returned; for example, after two next calls index 2
         // becomes 1, so the following next reads position 1 again.
         int position = this.index - 1;
         this.index = position;
         int kind = this.type;
         Object container = this.source;
         switch (kind) {
            case 0:
               ((ObjectArrayMap)container).removeAt(position);
               break;
            case 1:
               ((ObjectArrayMap)container).removeAt(position);
               break;
            default:
               ((Slot2)container).removeAt(position);
         }

         this.size--;
         this.canRemove = false;
      } else {
         Dispatcher4.throwIllegalState("Call next() before removing an element.");
      }
   }

   public ElementIterator(int size) {
      this.size = size;
   }
}
