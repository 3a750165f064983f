/*
 * Immutable record holding an epochDay, a count and a lastExposedAt time, with equals, hashCode
 * and toString over all three fields.
 */
package unnamed;

public final class SplashExposureModel {

   public final long epochDay;

   public final int count;

   public final long lastExposedAt;

   public SplashExposureModel(long epochDay, int count, long lastExposedAt) {
      this.epochDay = epochDay;
      this.count = count;
      this.lastExposedAt = lastExposedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SplashExposureModel)) {
         return false;
      } else {
         SplashExposureModel model = (SplashExposureModel) other;
         // Compares field by field and returns at the first difference; plain == suits the
         // primitive long and int fields.
         if (this.epochDay != model.epochDay) {
            return false;
         } else if (this.count != model.count) {
            return false;
         } else {
            return this.lastExposedAt == model.lastExposedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the order epochDay, count, lastExposedAt, the same fields equals
      // compares, so equal models hash equally.
      return Long.hashCode(this.lastExposedAt) + StringBuilderUtils.combineHash(this.count, Long.hashCode(this.epochDay) * 31, 31);
   }

   @Override
   public final String toString() {
      long epochDay = this.epochDay;
      int count = this.count;
      long lastExposedAt = this.lastExposedAt;
      StringBuilder builder = (new StringBuilder("SplashExposureModel(epochDay=")).append(epochDay).append(", count=");
      builder.append(count);
      builder.append(", lastExposedAt=");
      builder.append(lastExposedAt);
      builder.append(")");
      return builder.toString();
   }
}
