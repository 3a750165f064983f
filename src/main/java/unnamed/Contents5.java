/*
 * Holds a single list, set through a mask-checked constructor, with equality, hashing and text
 * output based on that list alone.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class Contents5 {
   public static final ProfileSerializerAccessor Companion = new ProfileSerializerAccessor();
   /**
    * A single lazily created serializer, made with the PUBLICATION thread-safety mode.
    */
   public static final Lazy[] serializers;
   public final List data;

   static {
      LazyInitializer initializer = new LazyInitializer(29);
      serializers = new Lazy[]{LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, initializer)};
   }

   public Contents5(int mask, List data) {
      // Bit 1 marks data as present; without it the missing field is reported, and throw null
      // makes sure the constructor never finishes with data unset.
      if ((mask & 1) != 0) {
         this.data = data;
      } else {
         ComposeUiUtils.throwUnknownFieldsByDescriptor(mask, 1, SerializersSnapshotBuilder.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Contents5)) {
         return false;
      } else {
         if (!UiComposablesKt.areEqual(this.data, ((Contents5)other).data)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when data is null.
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return FragmentEffectUtils.concatWithList("Contents(data=", ")", this.data);
   }
}
