/*
 * Serializable response model holding a single favorited flag, built by deserialization through a
 * constructor that takes a bitmask of the fields seen in the input. Equality, hash and text form
 * depend only on that flag.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class CommunityCheckFavoriteApiModel {
   public static final CommunityCheckFavoriteCompanion Companion = new CommunityCheckFavoriteCompanion();
   public final boolean favorited;

   public CommunityCheckFavoriteApiModel(int seenFields, boolean favorited) {
      // Bit 0 marks the required "favorited" field as present
      if (1 == (seenFields & 1)) {
         this.favorited = favorited;
      } else {
         // Reports the missing field using the seen mask, the required mask 1 and the serializer
         // descriptor; the throw after it ends the constructor, so the final field is never left
         // unassigned.
         ComposeUiUtils.throwUnknownFieldsByDescriptor(seenFields, 1, CommunityCheckFavoriteSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityCheckFavoriteApiModel)) {
         return false;
      } else {
         return this.favorited == ((CommunityCheckFavoriteApiModel) other).favorited;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.favorited);
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.wrap("CommunityCheckFavoriteApiModel(favorited=", ")", this.favorited);
   }
}
