/*
 * Request body for sub tabs that holds a single order value, serialized by kotlinx.serialization
 * through SubTabsRequestBodyApiModelSerializer. equals compares order, while the hash comes from
 * order's contents.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable(with = SubTabsRequestBodyApiModelSerializer.class)
public final class SubTabsRequestBodyApiModel {

   public static final SubTabsRequestBodyApiModelCompanion Companion;
   public final SubTabsCustomOrderRequest order;


   static {
      Companion = new SubTabsRequestBodyApiModelCompanion();
   }

   public SubTabsRequestBodyApiModel(SubTabsCustomOrderRequest order) {
      this.order = order;
   }

   public SubTabsRequestBodyApiModel(int seenFields, SubTabsCustomOrderRequest order) {
      // On the deserialization path, bit 0 must be set in the mask. Otherwise
      // throwMissingFieldException reports order as a missing field.
      if(1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SubTabsRequestBodyApiModelSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.order = order;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubTabsRequestBodyApiModel)) {
         return false;
      } else if(!Intrinsics.areEqual(this.order, ((SubTabsRequestBodyApiModel)other).order)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // order and its contents must be non-null when this runs.
      return this.order.contents.hashCode();
   }

   @Override
   public String toString() {
      return "SubTabsRequestBodyApiModel(order=" + this.order + ")";
   }
}
