/*
 * Value pair of a rollout id and a variant id. Equality, hashing and the
 * "RolloutVariant{rolloutId=..., variantId=...}" string all cover both fields.
 */
package unnamed;

public final class RolloutVariant extends VariantBase {
   public final String rolloutId;
   public final String variantId;

   public RolloutVariant(String rolloutId, String variantId) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof VariantBase) {
         RolloutVariant other = (RolloutVariant)((VariantBase)o);
         if (this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Mixes the two hashes with the 1000003 multiplier and XOR. Both ids are dereferenced, so
      // they must be non-null.
      return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RolloutVariant{rolloutId=");
      return StringBuilderUtils.finish(builder.append(this.rolloutId).append(", variantId="), this.variantId, "}");
   }
}
