/*
 * Represents a stock feed slot from the API, or an error standing in for one. The deserializing
 * constructor fills the fields from a presence mask and leaves throwable null, while the Throwable
 * constructor sets only the error and defaults the rest. Equality, hashing and text all cover all
 * five fields.
 */
package unnamed;

@SerializableModel
public final class HomeFeedSlotStockApiModel implements ErrorAware {
   public final Throwable throwable;
   public final String name;
   public final String code;
   public final String uiType;
   public final HomeFeedSlotUi ui;
   public static final HomeFeedSlotStockApiModelCompanion Companion = new HomeFeedSlotStockApiModelCompanion();

   @Override
   public final Throwable getThrowable() {
      return this.throwable;
   }

   /**
    * Bits 1, 2, 4 and 8 mark name, code, uiType and ui as present; absent fields become null,
    * except uiType, which defaults to FEED_SLOT_STOCK. For example, seen0 4 keeps only the given
    * uiType.
    */
   public HomeFeedSlotStockApiModel(int seen0, String name, String code, String uiType, HomeFeedSlotUi ui) {
      super();
      if ((seen0 & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen0 & 2) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }

      if ((seen0 & 4) == 0) {
         this.uiType = "FEED_SLOT_STOCK";
      } else {
         this.uiType = uiType;
      }

      if ((seen0 & 8) == 0) {
         this.ui = null;
      } else {
         this.ui = ui;
      }

      // A deserialized instance never carries an error.
      this.throwable = null;
   }

   public HomeFeedSlotStockApiModel(Throwable throwable) {
      super();
      this.name = null;
      this.code = null;
      // The error form still reports the FEED_SLOT_STOCK type, matching the default of a
      // deserialized slot.
      this.uiType = "FEED_SLOT_STOCK";
      this.ui = null;
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeFeedSlotStockApiModel)) {
         return false;
      } else {
         HomeFeedSlotStockApiModel model = (HomeFeedSlotStockApiModel)other;
         if (!Checks.areEqual(this.name, model.name)) {
            return false;
         } else if (!Checks.areEqual(this.code, model.code)) {
            return false;
         } else if (!Checks.areEqual(this.uiType, model.uiType)) {
            return false;
         } else if (!Checks.areEqual(this.ui, model.ui)) {
            return false;
         } else {
            return Checks.areEqual(this.throwable, model.throwable);
         }
      }
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      int result = (name == null ? 0 : name.hashCode()) * 31;
      String code = this.code;
      // A null name, code, ui or throwable each contributes 0; uiType is folded in through
      // HashMix.mixString between code and ui, with a multiply by 31 after each step.
      int mixed = HashMix.mixString((result + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
      HomeFeedSlotUi ui = this.ui;
      int withUi = (mixed + (ui == null ? 0 : ui.hashCode())) * 31;
      Throwable throwable = this.throwable;
      return withUi + (throwable != null ? throwable.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The first three labels and fields go through builderOf; throwable and the closing
      // parenthesis go through appendTail.
      return TextBuilders.appendTail(RuntimeHelpers.builderOf("HomeFeedSlotStockApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", ui=")
            .append(this.ui).append(", throwable="), this.throwable, ")");
   }
}
