/*
 * Value type carrying one string, which it is compared on, hashed by and printed with.
 */
package unnamed;

public final class PushEtiquetteStart implements PageRepository2 {
   public final String value;

   public PushEtiquetteStart(String value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      // There is no identity shortcut; a null value on this instance throws, while a null value on
      // the other instance just gives false.
      if (other instanceof PushEtiquetteStart) {
         String ownValue = this.value;
         String otherValue = ((PushEtiquetteStart)other).value;
         return ownValue.equals(otherValue);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public String toString() {
      return FragmentEffectUtils.concatThree("PushEtiquetteStart(value=", this.value, ")");
   }
}
