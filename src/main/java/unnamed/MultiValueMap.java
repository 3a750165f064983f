/*
 * Wraps a j8c map whose entries hold either a single value or a z7c list of values. popLastValue
 * removes and returns the last value stored under the null key. allValues flattens every entry
 * into one z7c by walking the map's slot metadata directly. Equality, hash and text form delegate
 * to the wrapped map.
 */
package unnamed;

public final class MultiValueMap {
   public final j8c map;

   public MultiValueMap(j8c map) {
      this.map = map;
   }

   public static final Object popLastValue(j8c map) {
      Object stored = map.g(null);
      Object value;
      // With no stored entry the method returns null and leaves the map unchanged.
      if (stored == null) {
         value = null;
      } else if (stored instanceof z7c) {
         z7c list = (z7c) stored;
         // An empty list stored under the key is reported as an error instead of giving a null
         // result.
         if (list.g()) {
            MultiModeHandler.throwNoSuchElementMessage("List is empty.");
            value = null;
         } else {
            int size = list.b;
            // Takes the element at index size-1, then removes that position from the list.
            value = list.e(size - 1);
            list.j(size - 1);
            // A list left empty by the removal causes the key itself to be removed.
            if (list.g()) {
               map.k(null);
            }

            // When exactly one element is left, the entry is replaced by list.d() under the same
            // key; popping from [x, y] returns y and stores the d() of [x].
            if (list.b == 1) {
               map.m(null, list.d());
            }
         }
      } else {
         // A single non-list value is removed from the map and returned.
         map.k(null);
         value = stored;
      }

      return value;
   }

   public static final z7c allValues(j8c map) {
      // An empty map returns the shared rrc.b instance instead of a new list.
      if (map.i()) {
         return rrc.b;
      }

      z7c values = new z7c();
      Object[] slots = map.c;
      long[] metadata = map.a;
      // Each metadata long covers one group of eight slots with one control byte per slot; groups
      // 0 through length-2 are visited.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long word = metadata[group];
            // Scan only groups that hold at least one full slot
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Groups before the last have 8 slots. For the last group, group-lastGroup is 0,
               // ~0>>>31 is 1, and the count is 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // A control byte below 128 has its high bit clear, which marks a full slot whose
                  // value sits at index group*8+slot.
                  if ((0xffL & word) < 128L) {
                     Object value = slots[(group << 3) + slot];
                     if (value instanceof z7c) {
                        z7c list = (z7c) value;
                        if (!list.g()) {
                           // Grows the result's array to fit both lists, then copies list.b
                           // elements in bulk and advances the size by that count; empty lists add
                           // nothing.
                           int newSize = values.b + list.b;
                           Object[] content = values.a;
                           if (content.length < newSize) {
                              values.l(newSize, content);
                           }

                           Object[] target = values.a;
                           yb0.k(list.a, values.b, target, 0, list.b);
                           values.b += list.b;
                        }
                     } else {
                        // Values that are not lists are appended one at a time.
                        values.a(value);
                     }
                  }

                  word >>= 8;
               }

               // Only the last group can be short, so scanning ends after it.
               if (slotCount != 8) {
                  return values;
               }
            }

            if (group == lastGroup) {
               return values;
            }

            group++;
         }
      }

      return values;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof MultiValueMap) {
         j8c otherMap = ((MultiValueMap) other).map;
         if (this.map.equals(otherMap)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return (new StringBuilder("MultiValueMap(map=")).append(this.map).append(')').toString();
   }
}
