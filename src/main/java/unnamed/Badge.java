/*
 * Immutable serializable pair of a text and a badge id, with equality, hashing and text form built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = BadgeSerializer.class)
public final class Badge {
   public static final BadgeCompanion Companion = new BadgeCompanion();
   public final String text;
   public final String badgeId;

   /**
    * seenFields is a bitmask of the fields that were read, and both low bits (mask 3) must be set.
    * Example: 1 gives 1 & 3 = 1, so the missing-field error is thrown, while 3 passes.
    */
   public Badge(int seenFields, String text, String badgeId) {
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, BadgeSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.text = text;
      this.badgeId = badgeId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Badge)) {
            return false;
         }

         Badge badge = (Badge) other;
         if (!Intrinsics.areEqual(this.text, badge.text)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.badgeId, badge.badgeId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Computes text's hash times 31 plus badgeId's hash, covering the same two fields that
      // equals compares.
      return this.badgeId.hashCode() + this.text.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Badge(text=");
      builder.append(this.text);
      builder.append(", badgeId=");
      builder.append(this.badgeId);
      builder.append(")");
      return builder.toString();
   }
}
