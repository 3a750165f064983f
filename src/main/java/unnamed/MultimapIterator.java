/*
 * Walks the owner's map of keys to value collections. In kind 0 it yields each value in turn; in
 * kind 1 it yields key-value pairs built as okk. The constructor that runs fixes the kind. next()
 * moves to the next map entry only once the current value iterator is used up. remove() deletes
 * through both iterators and lowers the owner's d0 by one.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapIterator implements Iterator {
   public final int kind;
   public final Serializable owner;
   public final Iterator entryIterator;
   public Object currentKey;
   public Collection currentValues;
   public Iterator valueIterator;

   public MultimapIterator(cbk owner) {
      this.kind = 1;
      this.owner = owner;
      this.entryIterator = owner.c0.entrySet().iterator();
      this.currentKey = null;
      this.currentValues = null;
      // The first next() loads the first entry only when this starting iterator reports no
      // elements.
      this.valueIterator = znk.INSTANCE;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            // Both kinds answer the same way: more elements exist while map entries remain or the
            // current collection still has unread values.
            return this.entryIterator.hasNext() || this.valueIterator.hasNext();
         default:
            return this.entryIterator.hasNext() || this.valueIterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            // Moves to the next key only after all values of the current key have been returned,
            // so that key is reused for each of its values.
            if (!this.valueIterator.hasNext()) {
               Map.Entry entry = (Map.Entry) this.entryIterator.next();
               this.currentKey = entry.getKey();
               this.currentValues = (Collection) entry.getValue();
               this.valueIterator = this.currentValues.iterator();
            }

            return this.valueIterator.next();
         default:
            if (!this.valueIterator.hasNext()) {
               Map.Entry entry = (Map.Entry) this.entryIterator.next();
               this.currentKey = entry.getKey();
               this.currentValues = (Collection) entry.getValue();
               this.valueIterator = this.currentValues.iterator();
            }

            // Pairs the current key with each of its values, so a key with three values yields
            // three pairs.
            Object key = this.currentKey;
            Object value = this.valueIterator.next();
            return new okk(key, value);
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0: {
            // Removes the value last returned. If that leaves its collection empty, the map entry
            // is dropped as well, so this removal never leaves an empty key behind. d0 drops by
            // one for each removed value.
            this.valueIterator.remove();
            Collection values = this.currentValues;
            Objects.requireNonNull(values);
            if (values.isEmpty()) {
               this.entryIterator.remove();
            }

            ((m1) this.owner).d0--;
            return;
         }
         default: {
            this.valueIterator.remove();
            Collection values = this.currentValues;
            Objects.requireNonNull(values);
            if (values.isEmpty()) {
               this.entryIterator.remove();
            }

            ((cbk) this.owner).d0--;
            return;
         }
      }
   }

   public MultimapIterator(m1 owner) {
      this.kind = 0;
      this.owner = owner;
      this.entryIterator = owner.c0.entrySet().iterator();
      this.currentKey = null;
      this.currentValues = null;
      this.valueIterator = k7a.INSTANCE;
   }
}
