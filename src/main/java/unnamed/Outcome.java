/*
 * Holds either an animation composition or the throwable that replaced it; each constructor sets
 * one and leaves the other null.
 */
package unnamed;

import java.util.Arrays;

public final class Outcome {
   public final AnimationComposition value;
   public final Throwable throwable;

   public Outcome(AnimationComposition value) {
      this.value = value;
      this.throwable = null;
   }

   /**
    * Equal when both hold the same non-null composition object, or when both hold throwables whose
    * toString texts match; two distinct compositions are never equal.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Outcome)) {
         return false;
      } else {
         Outcome other = (Outcome)object;
         AnimationComposition value = this.value;
         if (value != null && value == other.value) {
            return true;
         } else {
            Throwable throwable = this.throwable;
            if (throwable != null && other.throwable != null) {
               return throwable.toString().equals(other.throwable.toString());
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value, this.throwable});
   }

   public Outcome(Throwable throwable) {
      this.throwable = throwable;
      this.value = null;
   }
}
