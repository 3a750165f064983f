/*
 * Payload identified only by an id, serialized under the name RED_DOT through RedDotSerializer,
 * with equals, hashCode and toString all based on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerialName("RED_DOT")
@Serializable(with = RedDotSerializer.class)
public final class RedDot implements RawPayload {
   public static final SerializerHolder36 Companion = new SerializerHolder36();
   public final String id;

   /**
    * Bit 0 of seenMask must be set for id. Otherwise the missing field is reported with the descriptor, and if
    * it returns, throw null raises a NullPointerException.
    */
   public RedDot(int seenMask, String id) {
      super();
      if(1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RedDotSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
   }

   /**
    * Direct constructor that skips the presence check made by the serializer-facing constructor.
    */
   public RedDot(String id) {
      super();
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof RedDot)) {
         return false;
      }

      return Intrinsics.areEqual(this.id, ((RedDot) other).id);
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final int hashCode() {
      // hashCode dereferences id and so needs it non-null, while equals compares through
      // Intrinsics.areEqual, which also accepts null.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return "RedDot(id=" + this.id + ")";
   }
}
