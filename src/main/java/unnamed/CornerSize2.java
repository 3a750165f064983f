/*
 * Corner size given as a percentage of the smaller dimension. The constructor rejects values
 * outside 0 to 100, and get scales that dimension by the percentage.
 */
package unnamed;

public final class CornerSize2 implements FloatProvider {

   public final float percent;

   public CornerSize2(float percent) {
      this.percent = percent;
      if (percent < 0.0f || percent > 100.0f) {
         Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
      }

   }

   @Override
   public final float get(long size, Density density) {
      // Example: percent 25 with a minimum dimension of 80 gives 0.25 * 80 = 20; the density
      // argument is ignored.
      return this.percent / 100.0f * Dimension.minDimension(size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CornerSize2)) {
         return false;
      } else {
         CornerSize2 cornerSize = (CornerSize2) other;
         // Float.compare rather than == keeps equals consistent with the Float.hashCode used
         // below.
         return Float.compare(this.percent, cornerSize.percent) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.percent + "%)";
   }
}
