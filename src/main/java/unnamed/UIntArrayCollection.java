/*
 * Read-only Collection view over an int array. Every mutator throws UnsupportedOperationException,
 * and size and isEmpty follow the array length. Membership checks a UIntValue's data against the
 * whole array through a helper. Iteration and both toArray forms also go through helpers, and
 * hashing and toString read the array contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, ReadOnlyCollection {
   public final int[] storage;

   public UIntArrayCollection(int[] storage) {
      this.storage = storage;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // The UIntValue's data is compared with the whole storage through contentEquals, not with
      // single elements. Any other element type gives false.
      return element instanceof UIntValue
         ? ArrayUtils2.contentEquals(((UIntValue) element).data, this.storage)
         : false;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      elements.getClass();
      // An empty argument returns true. Otherwise the first element that fails the same test as
      // contains ends the loop with false.
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            boolean found = element instanceof UIntValue
               && ArrayUtils2.contentEquals(((UIntValue) element).data, this.storage);
            if (!found) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equals;
      if (other instanceof UIntArrayCollection) {
         // equals on int arrays compares references, so two instances are equal only when they
         // share the same array object.
         if (this.storage.equals(((UIntArrayCollection) other).storage)) {
            equals = true;
            return equals;
         }
      }

      equals = false;
      return equals;
   }

   @Override
   public final int hashCode() {
      // The hash depends on the contents; storage {1, 2} gives 31 * (31 * 1 + 1) + 2 = 994.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      return this.storage.length == 0;
   }

   @Override
   public final Iterator iterator() {
      // Iteration is handed to ArrayIterator variant 5 over the storage.
      return new ArrayIterator(this.storage, 5);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.storage.length;
   }

   @Override
   public final Object[] toArray() {
      // The untyped form is built by a SearchHistoryScreenKt helper; the typed form below rejects
      // a null array before copying.
      return SearchHistoryScreenKt.toObjectArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      array.getClass();
      return SearchHistoryScreenKt.copyToArray(this, array);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Storage {1, 2} yields UIntArray(storage=[1, 2]).
      builder.append("UIntArray(storage=").append(Arrays.toString(this.storage)).append(")");
      return builder.toString();
   }
}
