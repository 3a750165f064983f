/*
 * Serializable value model for a date row with five text fields, value equality, hashing and a
 * readable toString. Code uses the plain constructor. Deserialization uses the constructor that
 * takes seen1, and it requires all five fields to be present.
 */
package unnamed;

@SerializableModel
public final class DateUiModel {
   public static final DateUiModelCompanion Companion = new DateUiModelCompanion();
   public final String title;
   public final String dayOfWeek;
   public final String day;
   public final String description;
   public final String accessibilityLabel;

   public DateUiModel(String title, String dayOfWeek, String day, String description, String accessibilityLabel) {
      this.title = title;
      this.dayOfWeek = dayOfWeek;
      this.day = day;
      this.description = description;
      this.accessibilityLabel = accessibilityLabel;
   }

   /**
    * seen1 is a bit mask of decoded fields, and 31 means bits 0 to 4 are all set. For example,
    * seen1 = 15 lacks bit 4 (accessibilityLabel): 15 & 31 = 15, which differs from 31, so the
    * missing-field error is raised.
    */
   public DateUiModel(String title, String dayOfWeek, String day, String description, String accessibilityLabel, int seen1) {
      if (31 != (seen1 & 31)) {
         MissingFieldErrors.raise(seen1, 31, DateUiModelSerializer.INSTANCE.getDescriptor());
         // Reached only if raise returns. Throwing null then raises a NullPointerException, so
         // construction never completes.
         throw null;
      }
      this.title = title;
      this.dayOfWeek = dayOfWeek;
      this.day = day;
      this.description = description;
      this.accessibilityLabel = accessibilityLabel;
   }

   @Override
   public final String toString() {
      StringBuilder sb = StringConcat.start("Date(title=", this.title, ", dayOfWeek=", this.dayOfWeek, ", day=");
      StringBuilders.appendAll(sb, this.day, ", description=", this.description, ", a11y=");
      return StringBuilders.finish(sb, this.accessibilityLabel, ")");
   }

   @Override
   public final int hashCode() {
      // Folds the first four fields with multiplier 31, then adds the last field's hash; a null
      // title or accessibilityLabel throws here.
      int result = HashUtils.mix(HashUtils.mix(HashUtils.mix(this.title.hashCode() * 31, 31, this.dayOfWeek), 31, this.day), 31, this.description);
      return this.accessibilityLabel.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateUiModel)) {
         return false;
      } else {
         DateUiModel that = (DateUiModel)other;
         if (!Equality.areEqual(this.title, that.title)) {
            return false;
         } else if (!Equality.areEqual(this.dayOfWeek, that.dayOfWeek)) {
            return false;
         } else if (!Equality.areEqual(this.day, that.day)) {
            return false;
         } else if (!Equality.areEqual(this.description, that.description)) {
            return false;
         } else {
            return Equality.areEqual(this.accessibilityLabel, that.accessibilityLabel);
         }
      }
   }
}
