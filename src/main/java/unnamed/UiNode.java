/*
 * Serializable node holding a required list of children, built by deserialization through a
 * constructor that takes a bitmask of the fields seen. Equality and hash depend only on that list,
 * and toString prints it as Ui(children=...).
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class UiNode {
   public static final UiNodeCompanion Companion = new UiNodeCompanion();
   /**
    * Single serializer entry created lazily in publication mode, so threads racing on first access
    * may each build it but all end up using one published value.
    */
   public static final KSerializerLazy[] SERIALIZER_DESCRIPTORS = new KSerializerLazy[]{LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazyValueFactory(14))};
   public final List children;

   public UiNode(int seenFields, List children) {
      // Bit 0 marks the required "children" field as present
      if (1 == (seenFields & 1)) {
         this.children = children;
      } else {
         // A mask without bit 0, such as 0 or 2, ends here; the throw after the call keeps the
         // final field from being left unassigned.
         ComposeUiUtils.throwUnknownFieldsByDescriptor(seenFields, 1, UiNodeSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiNode)) {
         return false;
      } else {
         return UiComposablesKt.areEqual(this.children, ((UiNode) other).children);
      }
   }

   @Override
   public final int hashCode() {
      return this.children.hashCode();
   }

   @Override
   public final String toString() {
      return FragmentEffectUtils.concatWithList("Ui(children=", ")", this.children);
   }
}
